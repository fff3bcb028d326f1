/*
 * Adapts Listeners to Nukkit's plugin manager and handler lists. Listener objects must implement
 * Nukkit's Listener, or the cast throws ClassCastException.
 */
package net.prinenix.plugin.nukkit;

import cn.nukkit.event.HandlerList;
import cn.nukkit.event.Listener;
import cn.nukkit.plugin.PluginBase;
import net.prinenix.plugin.server.Listeners;

public class NukkitListeners implements Listeners {

    private final PluginBase plugin;

    public NukkitListeners(PluginBase plugin) {
        this.plugin = plugin;
    }

    @Override
    public void registerListener(Object listener) {
        plugin.getServer().getPluginManager().registerEvents((Listener) listener, plugin);
    }

    @Override
    public void unregisterListener(Object listener) {
        HandlerList.unregisterAll((Listener) listener);
    }

    @Override
    public void unregisterListeners() {
        // Removes every handler Nukkit holds for this plugin, not just those added here.
        HandlerList.unregisterAll(plugin);
    }
}
