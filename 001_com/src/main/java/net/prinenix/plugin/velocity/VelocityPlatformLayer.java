package net.prinenix.plugin.velocity;

import com.brinefen.plan.PlanVelocity;
import com.velocitypowered.api.proxy.ProxyServer;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.PluginInformation;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;

import java.nio.file.Path;
import java.util.logging.Logger;

/**
 * The plugin's logger, scheduler, event registration and files over the Velocity proxy.
 */
public class VelocityPlatformLayer implements PlatformAbstractionLayer {

    private final PluginLogger pluginLogger;
    private final Listeners listeners;
    private final RunnableFactory runnableFactory;
    private final PluginInformation pluginInformation;

    public VelocityPlatformLayer(PlanVelocity plugin, Logger logger, Path dataDirectory) {
        ProxyServer proxy = plugin.getProxy();
        pluginLogger = new VelocityPluginLogger(logger);
        listeners = new VelocityListeners(plugin, proxy.getEventManager());
        runnableFactory = new VelocityRunnableFactory(plugin, proxy.getScheduler());
        pluginInformation = new VelocityPluginInformation(dataDirectory);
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
