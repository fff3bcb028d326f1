package net.prinenix.plugin.fabric;

/**
 * A listener that hooks its callbacks into Fabric's events. Fabric cannot remove a callback, so a listener is switched off instead.
 */
public interface FabricListener {

    /**
     * Hooks the callbacks in the first time and starts handling events.
     */
    void register();

    /**
     * Stops handling events.
     */
    void disable();
}
