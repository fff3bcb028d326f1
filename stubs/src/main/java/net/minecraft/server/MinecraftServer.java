// Stand-in for the Minecraft server, which cannot be had here: only what the plugin calls.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;

public interface MinecraftServer {

    Commands getCommands();

    PlayerList getPlayerList();

    int getPlayerCount();

    Iterable<ServerLevel> getAllLevels();

    /**
     * False from the moment the server is told to stop.
     */
    boolean isRunning();
}
