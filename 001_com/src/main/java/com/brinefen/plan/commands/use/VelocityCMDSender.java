/*
 * Wraps a Velocity CommandSource as a CMDSender, which VelocityCommand hands to PlanCommand. A
 * player gives their username and UUID. Any other source is named "CONSOLE" and has no UUID, so a
 * registration it confirms links no player. Messages are parsed from § codes into components
 * before they are sent.
 */
package com.brinefen.plan.commands.use;

import com.brinefen.plan.commands.CMDSender;
import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.proxy.Player;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

import java.util.Optional;
import java.util.UUID;

public class VelocityCMDSender implements CMDSender {

    private final CommandSource source;

    public VelocityCMDSender(CommandSource source) {
        this.source = source;
    }

    @Override
    public void send(String message) {
        // Messages carry § color codes; Velocity takes components.
        source.sendMessage(LegacyComponentSerializer.legacySection().deserialize(message));
    }

    @Override
    public boolean hasPermission(String permission) {
        return source.hasPermission(permission);
    }

    @Override
    public String getName() {
        // Velocity's console has no name of its own.
        return source instanceof Player player ? player.getUsername() : "CONSOLE";
    }

    @Override
    public Optional<UUID> getUUID() {
        return source instanceof Player player ? Optional.of(player.getUniqueId()) : Optional.empty();
    }
}
