/*
 * A Dagger module that binds the ServerProperties type to the Fabric properties object. Because of
 * the singleton scope, everything in the component that asks for ServerProperties shares that one
 * instance.
 */
package net.prinenix.plan.modules.fabric;

import com.brinefen.plan.identification.properties.ServerProperties;
import net.prinenix.plan.identification.properties.FabricServerProperties;

import plan.dagger.Module;
import plan.dagger.Provides;
import plan.javax.inject.Singleton;

@Module
public class FabricServerPropertiesModule {

    @Provides
    @Singleton
    ServerProperties provideServerProperties(FabricServerProperties serverProperties) {
        return serverProperties;
    }
}
