// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin calls.
package cn.nukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a Listener's method that handles the event its one parameter names.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {

    EventPriority priority() default EventPriority.NORMAL;

    // No event of this stand-in is ever cancelled, so the host need not read it.
    boolean ignoreCancelled() default false;
}
