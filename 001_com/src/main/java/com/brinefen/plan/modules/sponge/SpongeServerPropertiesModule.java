/*
 * Binds ServerProperties to SpongeServerProperties as a singleton, so classes asking for
 * ServerProperties receive the Sponge implementation.
 */
package com.brinefen.plan.modules.sponge;

import com.brinefen.plan.identification.properties.SpongeServerProperties;
import com.brinefen.plan.identification.properties.ServerProperties;

import plan.dagger.Module;
import plan.dagger.Provides;
import plan.javax.inject.Singleton;

@Module
public class SpongeServerPropertiesModule {

    @Provides
    @Singleton
    ServerProperties provideServerProperties(SpongeServerProperties serverProperties) {
        return serverProperties;
    }
}
