// Stand-in for the Minecraft dedicated server, which cannot be had here: only what the plugin calls.
package net.minecraft.server.dedicated;

public interface DedicatedServer {

    int getServerPort();

    String getServerVersion();

    String getServerModName();

    String getLocalIp();

    int getMaxPlayers();
}
