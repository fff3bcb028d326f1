/*
 * Adapts Listeners to Velocity's EventManager, keyed by the plugin instance. Velocity needs no
 * marker interface, so any object is passed through without a cast.
 */
package net.prinenix.plugin.velocity;

import com.velocitypowered.api.event.EventManager;
import net.prinenix.plugin.server.Listeners;

public class VelocityListeners implements Listeners {

    private final Object plugin;
    private final EventManager eventManager;

    public VelocityListeners(Object plugin, EventManager eventManager) {
        this.plugin = plugin;
        this.eventManager = eventManager;
    }

    @Override
    public void registerListener(Object listener) {
        eventManager.register(plugin, listener);
    }

    @Override
    public void unregisterListener(Object listener) {
        eventManager.unregisterListener(plugin, listener);
    }

    @Override
    public void unregisterListeners() {
        // Removes every listener Velocity holds for this plugin.
        eventManager.unregisterListeners(plugin);
    }
}
