// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin calls.
package cn.nukkit.event;

import cn.nukkit.plugin.Plugin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registered listeners. Nukkit keeps one list per event type; the stand-in fires no events yet,
 * so it keeps each listener with its plugin.
 */
public class HandlerList {

    private static final Map<Listener, Plugin> LISTENERS = new ConcurrentHashMap<>();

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
