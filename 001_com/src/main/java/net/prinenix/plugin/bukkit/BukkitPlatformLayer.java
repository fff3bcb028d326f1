package net.prinenix.plugin.bukkit;

import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.PluginInformation;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitPlatformLayer implements PlatformAbstractionLayer {

    private final PluginLogger pluginLogger;
    private final Listeners listeners;
    private final RunnableFactory runnableFactory;
    private final PluginInformation pluginInformation;

    public BukkitPlatformLayer(JavaPlugin plugin) {
        pluginLogger = new BukkitPluginLogger(plugin.getLogger());
        listeners = new BukkitListeners(plugin);
        runnableFactory = new BukkitRunnableFactory(plugin);
        pluginInformation = new BukkitPluginInformation(plugin);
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
