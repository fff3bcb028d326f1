// Stand-in for the Velocity proxy API, which cannot be had here: only what the plugin calls.
package com.velocitypowered.api.proxy.server;

public record ServerInfo(String getName) {
}
