package net.prinenix.plugin;

import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;

/**
 * The four parts of a platform's layer, which each start class makes over its host's API.
 */
public record PlatformLayer(PluginLogger getPluginLogger, Listeners getListeners, RunnableFactory getRunnableFactory,
                            PluginInformation getPluginInformation) implements PlatformAbstractionLayer {
}
