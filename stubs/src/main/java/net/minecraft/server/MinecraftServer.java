// Stand-in for the Minecraft server, which cannot be had here: only what the plugin calls.
package net.minecraft.server;

import net.minecraft.commands.Commands;

public interface MinecraftServer {

    Commands getCommands();
}
