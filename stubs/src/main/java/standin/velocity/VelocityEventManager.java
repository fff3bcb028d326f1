// Stand-in for the Velocity proxy's event manager: calls the @Subscribe methods of the registered listeners.
package standin.velocity;

import com.velocitypowered.api.event.EventManager;
import com.velocitypowered.api.event.Subscribe;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class VelocityEventManager implements EventManager {

    private final Logger logger;
    private final Map<Object, Object> pluginByListener = new ConcurrentHashMap<>();

    public VelocityEventManager(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void register(Object plugin, Object listener) {
        pluginByListener.put(listener, plugin);
    }

    @Override
    public void unregisterListener(Object plugin, Object listener) {
        pluginByListener.remove(listener, plugin);
    }

    @Override
    public void unregisterListeners(Object plugin) {
        pluginByListener.values().removeIf(plugin::equals);
    }

    /**
     * Calls each listener method that takes this event; a failing one is logged and the rest still run.
     */
    public void fire(Object event) {
        // Runs listeners synchronously on the caller's thread in no set order, ignoring the order
        // Velocity gives @Subscribe methods; Velocity's own fire returns a future.
        for (Object listener : pluginByListener.keySet()) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (ReflectiveOperationException e) {
                        logger.log(Level.SEVERE, "Couldn't pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getName(), e);
                    }
                }
            }
        }
    }
}
