// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.plugin;

import cn.nukkit.event.Event;
import cn.nukkit.event.EventPriority;
import cn.nukkit.event.Listener;

import java.lang.reflect.Method;

/**
 * One handler method of a plugin's listener.
 */
public record RegisteredListener(Listener listener, Plugin plugin, EventPriority priority, Method method) {

    public void callEvent(Event event) throws ReflectiveOperationException {
        // Runs even for a cancelled event; Nukkit skips handlers marked to ignore cancelled
        // events.
        method.invoke(listener, event);
    }
}
