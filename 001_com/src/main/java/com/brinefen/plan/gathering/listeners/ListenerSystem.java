/*
 * Holds one platform's listener objects in a fixed list and hands each one to Listeners when the
 * subsystem is enabled. Disabling makes one call that asks Listeners to drop everything
 * registered.
 */
package com.brinefen.plan.gathering.listeners;

import com.brinefen.plan.SubSystem;
import net.prinenix.plugin.server.Listeners;

import java.util.List;

/**
 * Registers the platform's event listeners with the host on enable, and removes them on disable; one form per platform.
 */
public abstract class ListenerSystem implements SubSystem {

    private final Listeners listeners;
    private final List<Object> platformListeners;

    protected ListenerSystem(Listeners listeners, Object... platformListeners) {
        this.listeners = listeners;
        // List.of takes an unmodifiable copy of the listeners and throws NullPointerException if
        // any of them is null, so a missing listener fails at construction rather than at enable.
        this.platformListeners = List.of(platformListeners);
    }

    @Override
    public void enable() {
        // Listeners are registered in the order the subclass passed them to the constructor.
        platformListeners.forEach(listeners::registerListener);
    }

    @Override
    public void disable() {
        listeners.unregisterListeners();
    }
}
