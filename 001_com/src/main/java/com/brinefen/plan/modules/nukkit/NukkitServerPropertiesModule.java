/*
 * Builds ServerProperties from the Nukkit server as one singleton. Name, port, version and player
 * limit are read once, while server::getIp asks the server again on each call.
 */
package com.brinefen.plan.modules.nukkit;

import cn.nukkit.Server;
import com.brinefen.plan.PlanNukkit;
import com.brinefen.plan.identification.properties.ServerProperties;

import plan.dagger.Module;
import plan.dagger.Provides;
import plan.javax.inject.Singleton;

@Module
public class NukkitServerPropertiesModule {

    @Provides
    @Singleton
    ServerProperties provideServerProperties(PlanNukkit plugin) {
        Server server = plugin.getServer();
        return new ServerProperties(server.getName(), server.getPort(), server.getVersion(), server::getIp, server.getMaxPlayers());
    }
}
