/*
 * Builds the proxy's ServerProperties from the Bungee proxy and the config as one singleton.
 */
package com.brinefen.plan.modules.bungee;

import com.brinefen.plan.PlanBungee;
import com.brinefen.plan.identification.properties.ServerProperties;
import com.brinefen.plan.settings.config.PlanConfig;
import net.md_5.bungee.api.ProxyServer;

import java.net.InetSocketAddress;

import plan.dagger.Module;
import plan.dagger.Provides;
import plan.javax.inject.Singleton;

@Module
public class BungeeServerPropertiesModule {

    @Provides
    @Singleton
    ServerProperties provideServerProperties(PlanBungee plugin, PlanConfig config) {
        ProxyServer proxy = plugin.getProxy();
        // The port and the default host come from the first listener in the proxy config; with no
        // listeners, next throws NoSuchElementException.
        InetSocketAddress address = (InetSocketAddress) proxy.getConfig().getListeners().iterator().next().getSocketAddress();
        // The IP is read from "Server.IP" in the config on each call and defaults to the
        // listener's host string.
        return new ServerProperties(proxy.getName(), address.getPort(), proxy.getVersion(),
                () -> config.getString("Server.IP", address.getHostString()), proxy.getConfig().getPlayerLimit());
    }
}
