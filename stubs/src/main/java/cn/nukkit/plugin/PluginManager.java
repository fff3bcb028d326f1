// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.plugin;

import cn.nukkit.event.Event;
import cn.nukkit.event.EventHandler;
import cn.nukkit.event.HandlerList;
import cn.nukkit.event.Listener;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class PluginManager {

    private final Map<String, Plugin> plugins = new ConcurrentHashMap<>();

    /**
     * The loaded plugins by name; as in Nukkit this is the manager's own map, which the server adds to as it loads one.
     */
    public Map<String, Plugin> getPlugins() {
        return plugins;
    }

    public Plugin getPlugin(String name) {
        return plugins.get(name);
    }

    /**
     * Registers each @EventHandler method of the listener with the handler list of the event it takes.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        // Unlike Nukkit, this registers for a plugin that is not enabled and does not check that
        // each handler takes exactly one Event argument.
        for (Method method : listener.getClass().getDeclaredMethods()) {
            EventHandler handler = method.getAnnotation(EventHandler.class);
            if (handler == null) continue;
            method.setAccessible(true);
            getEventListeners(method.getParameterTypes()[0])
                    .register(new RegisteredListener(listener, plugin, handler.priority(), method));
        }
    }

    /**
     * Calls the event's handlers in priority order; a failing handler is logged and the rest still run, as in Nukkit.
     */
    public void callEvent(Event event) {
        // Handlers of disabled plugins are called too; Nukkit skips them.
        for (RegisteredListener handler : getEventListeners(event.getClass()).getRegisteredListeners()) {
            try {
                handler.callEvent(event);
            } catch (ReflectiveOperationException e) {
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                System.out.println("[CRITICAL] Could not pass event " + event.getClass().getSimpleName() + " to "
                        + handler.plugin().getDescription().getName() + ": " + cause);
                cause.printStackTrace(System.out);
            }
        }
    }

    // The list of the nearest class that declares getHandlers(): a player's death has its own, apart from a mob's.
    private static HandlerList getEventListeners(Class<?> type) {
        if (type == Event.class || !Event.class.isAssignableFrom(type)) {
            throw new IllegalArgumentException("No handler list for " + type.getName());
        }
        try {
            return (HandlerList) type.getDeclaredMethod("getHandlers").invoke(null);
        } catch (NoSuchMethodException e) {
            return getEventListeners(type.getSuperclass());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
