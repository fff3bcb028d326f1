// Stand-in for Minecraft's command source (the console or a player): only what the plugin calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public interface CommandSourceStack {

    void sendSystemMessage(Component message);

    boolean hasPermission(int level);

    /**
     * The player's name, or "Server" for the console.
     */
    String getTextName();

    /**
     * The player running the command; null for the console.
     */
    ServerPlayer getPlayer();
}
