/*
 * Fills the shared server properties from the running dedicated server: the platform name
 * "Fabric", the port, the version and the player cap. The local IP is passed as a method
 * reference, so it is read whenever ServerProperties calls it.
 */
package net.prinenix.plan.identification.properties;

import com.brinefen.plan.identification.properties.ServerProperties;
import net.minecraft.server.dedicated.DedicatedServer;

/**
 * The Fabric start class makes this from the dedicated server and hands it to the component.
 */
public class FabricServerProperties extends ServerProperties {

    public FabricServerProperties(DedicatedServer server) {
        super("Fabric", server.getServerPort(), server.getServerVersion(), server::getLocalIp, server.getMaxPlayers());
    }
}
