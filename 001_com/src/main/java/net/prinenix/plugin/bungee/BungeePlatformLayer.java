package net.prinenix.plugin.bungee;

import net.md_5.bungee.api.plugin.Plugin;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.PluginInformation;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;

/**
 * The platform layer over the BungeeCord API, for a plugin the proxy has loaded.
 */
public class BungeePlatformLayer implements PlatformAbstractionLayer {

    private final PluginLogger pluginLogger;
    private final Listeners listeners;
    private final RunnableFactory runnableFactory;
    private final PluginInformation pluginInformation;

    public BungeePlatformLayer(Plugin plugin) {
        pluginLogger = new BungeePluginLogger(plugin.getLogger());
        listeners = new BungeeListeners(plugin);
        runnableFactory = new BungeeRunnableFactory(plugin);
        pluginInformation = new BungeePluginInformation(plugin);
    }

    @Override
    public PluginLogger getPluginLogger() {
        return pluginLogger;
    }

    @Override
    public Listeners getListeners() {
        return listeners;
    }

    @Override
    public RunnableFactory getRunnableFactory() {
        return runnableFactory;
    }

    @Override
    public PluginInformation getPluginInformation() {
        return pluginInformation;
    }
}
