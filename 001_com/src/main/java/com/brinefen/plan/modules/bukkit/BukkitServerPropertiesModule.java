/*
 * Binds ServerProperties to BukkitServerProperties as a singleton, so classes asking for
 * ServerProperties receive the Bukkit implementation.
 */
package com.brinefen.plan.modules.bukkit;

import com.brinefen.plan.identification.properties.BukkitServerProperties;
import com.brinefen.plan.identification.properties.ServerProperties;

import plan.dagger.Module;
import plan.dagger.Provides;
import plan.javax.inject.Singleton;

@Module
public class BukkitServerPropertiesModule {

    @Provides
    @Singleton
    ServerProperties provideServerProperties(BukkitServerProperties serverProperties) {
        return serverProperties;
    }
}
