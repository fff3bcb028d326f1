/*
 * Builds the proxy's ServerProperties from Velocity and the config as one singleton, with the
 * fixed name "Velocity".
 */
package com.brinefen.plan.modules.velocity;

import com.brinefen.plan.PlanVelocity;
import com.brinefen.plan.identification.properties.ServerProperties;
import com.brinefen.plan.settings.config.PlanConfig;
import com.velocitypowered.api.proxy.ProxyServer;

import java.net.InetSocketAddress;

import plan.dagger.Module;
import plan.dagger.Provides;
import plan.javax.inject.Singleton;

@Module
public class VelocityServerPropertiesModule {

    @Provides
    @Singleton
    ServerProperties provideServerProperties(PlanVelocity plugin, PlanConfig config) {
        ProxyServer proxy = plugin.getProxy();
        // Read once, so the port stays that of the address bound at construction.
        InetSocketAddress address = proxy.getBoundAddress();
        // The IP is the "Server.IP" config value, read on each call and defaulting to the bound
        // host; the player limit is the configured shown maximum.
        return new ServerProperties("Velocity", address.getPort(), proxy.getVersion().getVersion(),
                () -> config.getString("Server.IP", address.getHostString()), proxy.getConfiguration().getShowMaxPlayers());
    }
}
