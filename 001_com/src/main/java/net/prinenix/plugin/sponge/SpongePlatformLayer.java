package net.prinenix.plugin.sponge;

import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.PluginInformation;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;
import org.spongepowered.api.Game;
import org.spongepowered.plugin.PluginContainer;

import java.io.File;

public class SpongePlatformLayer implements PlatformAbstractionLayer {

    private final PluginLogger pluginLogger;
    private final Listeners listeners;
    private final RunnableFactory runnableFactory;
    private final PluginInformation pluginInformation;

    public SpongePlatformLayer(PluginContainer plugin, Game game, File dataFolder) {
        pluginLogger = new SpongePluginLogger(plugin.logger());
        listeners = new SpongeListeners(plugin, game.eventManager());
        runnableFactory = new SpongeRunnableFactory(plugin, game.asyncScheduler());
        pluginInformation = new SpongePluginInformation(dataFolder);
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
