// Stand-in for the Minecraft dedicated server, which cannot be had here: only what the plugin calls.
package net.minecraft.server.dedicated;

import net.minecraft.server.MinecraftServer;

public interface DedicatedServer extends MinecraftServer {

    int getServerPort();

    String getServerVersion();

    String getLocalIp();

    int getMaxPlayers();
}
