// Stand-in for the Minecraft server's command registry: only what the plugin calls.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.server.level.ServerPlayer;

public class Commands {

    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public CommandDispatcher<CommandSourceStack> getDispatcher() {
        return dispatcher;
    }

    /**
     * The server sends the player's client the commands it may run; the stand-in's players have no client to send them to.
     */
    public void sendCommands(ServerPlayer player) {
    }
}
