// Stand-in for the Minecraft server's command registry: only what the plugin calls.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;

public class Commands {

    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public CommandDispatcher<CommandSourceStack> getDispatcher() {
        return dispatcher;
    }
}
