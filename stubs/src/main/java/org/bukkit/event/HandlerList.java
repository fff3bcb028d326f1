// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.event;

import org.bukkit.plugin.Plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registered listeners with their plugins. The stand-in fires no events yet, so one list stands for every event's.
 */
public class HandlerList {

    private static final Map<Listener, Plugin> LISTENERS = new ConcurrentHashMap<>();

    /**
     * The server's plugin manager registers here.
     */
    public static void register(Listener listener, Plugin plugin) {
        LISTENERS.put(listener, plugin);
    }

    public static void unregisterAll(Listener listener) {
        LISTENERS.remove(listener);
    }

    public static void unregisterAll(Plugin plugin) {
        LISTENERS.values().removeIf(plugin::equals);
    }
}
