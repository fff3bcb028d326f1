// Stand-in for Minecraft's command source (the console or a player): only what the plugin calls.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;

public interface CommandSourceStack {

    void sendSystemMessage(Component message);

    boolean hasPermission(int level);
}
