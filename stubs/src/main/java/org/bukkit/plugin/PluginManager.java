// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.plugin;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public interface PluginManager {

    void registerEvents(Listener listener, Plugin plugin);

    void callEvent(Event event);

    Plugin[] getPlugins();

    /**
     * The loaded plugin of that name, or null.
     */
    Plugin getPlugin(String name);
}
