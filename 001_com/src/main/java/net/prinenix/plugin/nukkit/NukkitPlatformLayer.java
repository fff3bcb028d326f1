package net.prinenix.plugin.nukkit;

import cn.nukkit.plugin.PluginBase;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.PluginInformation;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;

/**
 * The plugin's logger, scheduler, event registration and jar over Nukkit's PluginBase.
 */
public class NukkitPlatformLayer implements PlatformAbstractionLayer {

    private final PluginLogger pluginLogger;
    private final Listeners listeners;
    private final RunnableFactory runnableFactory;
    private final PluginInformation pluginInformation;

    public NukkitPlatformLayer(PluginBase plugin) {
        pluginLogger = new NukkitPluginLogger(plugin.getLogger());
        listeners = new NukkitListeners(plugin);
        runnableFactory = new NukkitRunnableFactory(plugin);
        pluginInformation = new NukkitPluginInformation(plugin);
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
