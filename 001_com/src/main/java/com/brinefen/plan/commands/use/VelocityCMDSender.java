package com.brinefen.plan.commands.use;

import com.brinefen.plan.commands.CMDSender;
import com.velocitypowered.api.command.CommandSource;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;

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

    // TEMP-CMD
    public String getName() {
        return "CONSOLE";
    }

    // TEMP-CMD
    public java.util.Optional<java.util.UUID> getUUID() {
        return java.util.Optional.empty();
    }
}
