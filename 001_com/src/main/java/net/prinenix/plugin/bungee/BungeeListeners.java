/*
 * Adapts Listeners to BungeeCord by looking up the proxy's plugin manager on each call. Listener
 * objects must implement BungeeCord's Listener interface, or the cast throws ClassCastException.
 */
package net.prinenix.plugin.bungee;

import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import net.prinenix.plugin.server.Listeners;

/**
 * Registers the plugin's BungeeCord listeners with the proxy's plugin manager.
 */
public class BungeeListeners implements Listeners {

    private final Plugin plugin;

    public BungeeListeners(Plugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Fetched per call rather than stored, so nothing is read from the proxy when the object is
     * built.
     */
    private PluginManager pluginManager() {
        return plugin.getProxy().getPluginManager();
    }

    @Override
    public void registerListener(Object listener) {
        pluginManager().registerListener(plugin, (Listener) listener);
    }

    @Override
    public void unregisterListener(Object listener) {
        pluginManager().unregisterListener((Listener) listener);
    }

    @Override
    public void unregisterListeners() {
        // Drops all of this plugin's listeners in one call, whether or not they came through this
        // class.
        pluginManager().unregisterListeners(plugin);
    }
}
