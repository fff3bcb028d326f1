/*
 * Wraps a Minecraft command source so that shared command code can reply, check permission, name
 * the sender and tell a player from the console, reading the wrapped source on each call.
 */
package net.prinenix.plan.commands;

import com.brinefen.plan.commands.CMDSender;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

import java.util.Optional;
import java.util.UUID;

/**
 * The console or a player running a command on Fabric.
 */
public class FabricCMDSender implements CMDSender {

    // Fabric has no permission nodes: the plugin's permissions go to operators of the game-master level.
    private static final int PERMISSION_LEVEL = 2;

    private final CommandSourceStack source;

    public FabricCMDSender(CommandSourceStack source) {
        this.source = source;
    }

    @Override
    public void send(String message) {
        source.sendSystemMessage(Component.literal(message));
    }

    @Override
    public boolean hasPermission(String permission) {
        // The permission name is ignored, so every node resolves to the same level check.
        return source.hasPermission(PERMISSION_LEVEL);
    }

    @Override
    public String getName() {
        return source.getTextName();
    }

    @Override
    public Optional<UUID> getUUID() {
        // The console and other non-player sources have no player, so they give an empty Optional.
        return Optional.ofNullable(source.getPlayer()).map(ServerPlayer::getUUID);
    }
}
