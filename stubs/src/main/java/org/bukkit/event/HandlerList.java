// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.event;

import org.bukkit.plugin.Plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registered listeners with their plugins; one list stands for every event's, and a call picks the handlers whose parameter fits.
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

    /**
     * Calls each @EventHandler method that takes this event, lowest priority first; a failing handler is logged and the rest still run.
     */
    public static void call(Event event) {
        record Handler(Listener listener, Method method, EventPriority priority) {
        }
        List<Handler> handlers = new ArrayList<>();
        for (Listener listener : LISTENERS.keySet()) {
            // Only public methods count here; Bukkit also finds the listener class's own
            // non-public handlers.
            for (Method method : listener.getClass().getMethods()) {
                EventHandler annotation = method.getAnnotation(EventHandler.class);
                if (annotation != null && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    handlers.add(new Handler(listener, method, annotation.priority()));
                }
            }
        }
        // Handlers of equal priority run in no set order here; Bukkit keeps their registration
        // order.
        handlers.sort(Comparator.comparing(Handler::priority));
        for (Handler handler : handlers) {
            try {
                handler.method().invoke(handler.listener(), event);
            } catch (IllegalAccessException | InvocationTargetException e) {
                System.out.println("[ERROR] Could not pass event " + event.getClass().getSimpleName() + " to " + LISTENERS.get(handler.listener()).getDescription().getName());
                (e.getCause() != null ? e.getCause() : e).printStackTrace(System.out);
            }
        }
    }
}
