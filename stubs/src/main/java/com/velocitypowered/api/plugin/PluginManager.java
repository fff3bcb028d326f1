// Stand-in for the Velocity proxy API, which cannot be had here: only what the plugin calls.
package com.velocitypowered.api.plugin;

import java.util.Collection;

public interface PluginManager {

    Collection<PluginContainer> getPlugins();
}
