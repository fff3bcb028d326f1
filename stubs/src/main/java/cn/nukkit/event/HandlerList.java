// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.event;

import cn.nukkit.plugin.Plugin;
import cn.nukkit.plugin.RegisteredListener;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The handlers of one event class.
 */
public class HandlerList {

    private static final List<HandlerList> ALL_LISTS = new CopyOnWriteArrayList<>();

    private final List<RegisteredListener> handlers = new CopyOnWriteArrayList<>();

    public HandlerList() {
        ALL_LISTS.add(this);
    }

    public void register(RegisteredListener listener) {
        handlers.add(listener);
    }

    public List<RegisteredListener> getRegisteredListeners() {
        return handlers.stream().sorted(Comparator.comparing(RegisteredListener::priority)).toList();
    }

    public static void unregisterAll(Listener listener) {
        ALL_LISTS.forEach(list -> list.handlers.removeIf(handler -> handler.listener() == listener));
    }

    public static void unregisterAll(Plugin plugin) {
        ALL_LISTS.forEach(list -> list.handlers.removeIf(handler -> handler.plugin() == plugin));
    }
}
