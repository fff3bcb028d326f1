// Stand-in for the Velocity proxy API, which cannot be had here: only what the plugin calls.
package com.velocitypowered.api.util;

public record ProxyVersion(String getVersion) {
}
