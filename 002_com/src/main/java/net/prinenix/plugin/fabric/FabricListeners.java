/*
 * Keeps the plugin's Fabric listeners and switches them on and off through FabricListener.
 * Registering calls register and adds the listener to a concurrent set. Unregistering one disables
 * it and takes it out of the set. Unregistering all disables every kept listener and then empties
 * the set.
 */
package net.prinenix.plugin.fabric;

import net.prinenix.plugin.server.Listeners;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registers the plugin's Fabric listeners with their events and switches them off on unregister.
 */
public class FabricListeners implements Listeners {

    private final Set<FabricListener> listeners = ConcurrentHashMap.newKeySet();

    @Override
    public void registerListener(Object listener) {
        // A listener that is not a FabricListener fails here with a ClassCastException, before
        // anything is registered.
        FabricListener fabricListener = (FabricListener) listener;
        fabricListener.register();
        listeners.add(fabricListener);
    }

    @Override
    public void unregisterListener(Object listener) {
        ((FabricListener) listener).disable();
        listeners.remove(listener);
    }

    @Override
    public void unregisterListeners() {
        listeners.forEach(FabricListener::disable);
        listeners.clear();
    }
}
