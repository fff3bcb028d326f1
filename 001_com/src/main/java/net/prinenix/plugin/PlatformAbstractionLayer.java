/*
 * Bundles the four host services that the platform-independent code is built on, so each platform
 * supplies one implementation of this.
 */
package net.prinenix.plugin;

import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;

/**
 * One platform's plugin information, logger, scheduler and event registration.
 */
public interface PlatformAbstractionLayer {

    PluginLogger getPluginLogger();

    Listeners getListeners();

    RunnableFactory getRunnableFactory();

    PluginInformation getPluginInformation();
}
