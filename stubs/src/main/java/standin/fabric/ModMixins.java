// Stand-in for the mod's mixins into Minecraft's code, which cannot be applied here.
package standin.fabric;

import net.fabricmc.fabric.api.event.Event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * Where Fabric API has no event, the mod's mixin injects into Minecraft's code and fires the mod's own Fabric event.
 * Minecraft's stand-in classes call fire at the spot the mixin injects. stubs/ is compiled before the mod, so the
 * event is found by its name through the mod's class loader.
 */
public final class ModMixins {

    private static final String EVENTS = "net.prinenix.plan.gathering.listeners.fabric.PlanFabricEvents";

    static volatile ClassLoader modClassLoader;

    private ModMixins() {
    }

    /**
     * Calls the callbacks registered on the mod's event of that field name.
     */
    public static void fire(String event, Object... arguments) {
        try {
            Object invoker = ((Event<?>) Class.forName(EVENTS, true, modClassLoader).getField(event).get(null)).invoker();
            // The invoker is a lambda of the event's callback interface; its one abstract method is the callback.
            Method callback = Arrays.stream(invoker.getClass().getInterfaces()[0].getMethods())
                    .filter(method -> Modifier.isAbstract(method.getModifiers())).findFirst().orElseThrow();
            callback.invoke(invoker, arguments);
        } catch (InvocationTargetException e) {
            // A callback's exception reaches the caller wrapped in IllegalStateException, where
            // injected code calling the invoker directly would throw it as it is.
            throw new IllegalStateException("Event " + event + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The mod has no event " + event, e);
        }
    }
}
