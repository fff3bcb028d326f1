/*
 * Registration takes Object so that each platform can cast to its own listener type.
 */
package net.prinenix.plugin.server;

/**
 * Registers listener objects with the host's event system.
 */
public interface Listeners {

    void registerListener(Object listener);

    void unregisterListener(Object listener);

    void unregisterListeners();
}
