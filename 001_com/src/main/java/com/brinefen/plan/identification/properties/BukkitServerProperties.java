/*
 * Passes the Bukkit server's name, port, version, IP and player limit to ServerProperties. The IP
 * is passed as a method reference, while the other values are read once here.
 */
package com.brinefen.plan.identification.properties;

import org.bukkit.Server;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class BukkitServerProperties extends ServerProperties {

    @Inject
    public BukkitServerProperties(Server server) {
        super(server.getName(), server.getPort(), server.getVersion(), server::getIp, server.getMaxPlayers());
    }
}
