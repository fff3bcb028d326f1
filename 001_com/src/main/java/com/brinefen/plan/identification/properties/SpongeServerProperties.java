/*
 * Fills the shared server properties from Sponge's Game: platform name, bound port (25565 if none
 * is bound yet), Minecraft version name, host address and max player count.
 */
package com.brinefen.plan.identification.properties;

import org.spongepowered.api.Game;

import java.net.InetSocketAddress;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class SpongeServerProperties extends ServerProperties {

    @Inject
    public SpongeServerProperties(Game game) {
        // The port is read once here, but the host is passed as a supplier, so the bound address
        // is looked up only when asked for, falling back to 0.0.0.0.
        super("Sponge",
                game.server().boundAddress().map(InetSocketAddress::getPort).orElse(25565),
                game.platform().minecraftVersion().name(),
                () -> game.server().boundAddress().map(InetSocketAddress::getHostString).orElse("0.0.0.0"),
                game.server().maxPlayers());
    }
}
