// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {

    EventPriority priority() default EventPriority.NORMAL;

    // No event of this stand-in is ever cancelled, so the host need not read it.
    boolean ignoreCancelled() default false;
}
