/*
 * Registers and removes Bukkit event listeners for the plugin; each listener object must implement
 * Bukkit's Listener, or the cast throws ClassCastException.
 */
package net.prinenix.plugin.bukkit;

import net.prinenix.plugin.server.Listeners;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitListeners implements Listeners {

    private final JavaPlugin plugin;

    public BukkitListeners(JavaPlugin plugin) {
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

    /**
     * Removes every handler registered for this plugin, including ones not added through this
     * class.
     */
    @Override
    public void unregisterListeners() {
        HandlerList.unregisterAll(plugin);
    }
}
