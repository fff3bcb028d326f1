/*
 * Adapts Listeners to Sponge's EventManager. It keeps its own concurrent set of the listeners it
 * registered, because removing all of them means unregistering each one from that set.
 */
package net.prinenix.plugin.sponge;

import net.prinenix.plugin.server.Listeners;
import org.spongepowered.api.event.EventManager;
import org.spongepowered.plugin.PluginContainer;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SpongeListeners implements Listeners {

    private final PluginContainer plugin;
    private final EventManager eventManager;
    // Sponge 8 has no call to drop all of one plugin's listeners, so they are remembered here.
    private final Set<Object> registered = ConcurrentHashMap.newKeySet();

    public SpongeListeners(PluginContainer plugin, EventManager eventManager) {
        this.plugin = plugin;
        this.eventManager = eventManager;
    }

    @Override
    public void registerListener(Object listener) {
        eventManager.registerListeners(plugin, listener);
        // A listener registered twice is held once in the set.
        registered.add(listener);
    }

    @Override
    public void unregisterListener(Object listener) {
        eventManager.unregisterListeners(listener);
        registered.remove(listener);
    }

    @Override
    public void unregisterListeners() {
        // Iterating the set while unregisterListener removes from it is allowed:
        // ConcurrentHashMap's key-set iterator is weakly consistent and throws no
        // ConcurrentModificationException.
        for (Object listener : registered) {
            unregisterListener(listener);
        }
    }
}
