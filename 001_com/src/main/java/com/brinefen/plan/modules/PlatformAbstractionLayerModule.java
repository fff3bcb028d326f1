/*
 * Dagger module that hands out the services of the PlatformAbstractionLayer, and values derived
 * from it and the plugin, as singletons. Other classes can then inject a PluginLogger, Listeners
 * or RunnableFactory directly instead of the whole layer. Each provider runs at most once per
 * component.
 */
package com.brinefen.plan.modules;

import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.commands.use.ColorScheme;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.PluginInformation;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;

import plan.dagger.Module;
import plan.dagger.Provides;
import plan.javax.inject.Singleton;

@Module
public class PlatformAbstractionLayerModule {

    @Provides
    @Singleton
    PluginInformation providePluginInformation(PlatformAbstractionLayer layer) {
        return layer.getPluginInformation();
    }

    @Provides
    @Singleton
    PluginLogger providePluginLogger(PlatformAbstractionLayer layer) {
        return layer.getPluginLogger();
    }

    @Provides
    @Singleton
    Listeners provideListeners(PlatformAbstractionLayer layer) {
        return layer.getListeners();
    }

    @Provides
    @Singleton
    RunnableFactory provideRunnableFactory(PlatformAbstractionLayer layer) {
        return layer.getRunnableFactory();
    }

    @Provides
    @Singleton
    String provideCurrentVersion(PluginInformation pluginInformation) {
        // The version comes from the plugin information, so it matches what the platform reports
        // for the plugin.
        return pluginInformation.getVersion();
    }

    @Provides
    @Singleton
    ColorScheme provideColorScheme(PlanPlugin plugin) {
        return plugin.getColorScheme();
    }
}
