package net.prinenix.plugin.fabric;

import net.fabricmc.loader.api.FabricLoader;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.PluginInformation;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;
import org.apache.logging.log4j.LogManager;

/**
 * The plugin's logger, scheduler, event registration and files on Fabric.
 */
public class FabricPlatformLayer implements PlatformAbstractionLayer {

    // The id in fabric.mod.json.
    private static final String MOD_ID = "plan";

    private final PluginLogger logger = new FabricPluginLogger(LogManager.getLogger("Plan"));
    private final Listeners listeners = new FabricListeners();
    private final RunnableFactory runnableFactory = new FabricRunnableFactory(logger);
    private final PluginInformation pluginInformation;

    public FabricPlatformLayer() {
        FabricLoader loader = FabricLoader.getInstance();
        pluginInformation = new FabricPluginInformation(loader, loader.getModContainer(MOD_ID).orElseThrow());
    }

    @Override
    public PluginLogger getPluginLogger() {
        return logger;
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
