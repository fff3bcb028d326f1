/*
 * Holds what a platform reports about the running server. Every value is fixed at construction
 * except the IP, which is a supplier asked again on each getIp call, so an address that changes
 * later, such as one read from the config, is seen.
 */
package com.brinefen.plan.identification.properties;

import java.util.function.Supplier;

/**
 * What the host tells of itself: name, IP, port, version and player limit.
 */
public class ServerProperties {

    private final String name;
    private final int port;
    private final String version;
    private final Supplier<String> ip;
    private final int maxPlayers;

    public ServerProperties(String name, int port, String version, Supplier<String> ip, int maxPlayers) {
        this.name = name;
        this.port = port;
        this.version = version;
        this.ip = ip;
        this.maxPlayers = maxPlayers;
    }

    public String getName() {
        return name;
    }

    public int getPort() {
        return port;
    }

    public String getVersion() {
        return version;
    }

    public String getIp() {
        return ip.get();
    }

    public int getMaxPlayers() {
        return maxPlayers;
    }
}
