// Stand-in for the Velocity proxy API, which cannot be had here: only what the plugin calls.
package com.velocitypowered.api.plugin;

import java.util.Optional;

public interface PluginDescription {

    String getId();

    Optional<String> getName();

    Optional<String> getVersion();
}
