package com.brinefen.plan.commands.use;

import com.brinefen.plan.commands.CMDSender;
import com.brinefen.plan.commands.PlanCommand;
import net.kyori.adventure.identity.Identity;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.legacy.LegacyComponentSerializer;
import org.spongepowered.api.command.Command;
import org.spongepowered.api.command.CommandCause;
import org.spongepowered.api.command.CommandCompletion;
import org.spongepowered.api.command.CommandResult;
import org.spongepowered.api.command.parameter.ArgumentReader;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

/**
 * /plan as a raw Sponge command: the text after the alias is split into PlanCommand's arguments.
 */
public class SpongeCommand implements Command.Raw {

    // Built once the system is enabled, after Sponge has asked for its commands.
    private final Supplier<PlanCommand> command;

    public SpongeCommand(Supplier<PlanCommand> command) {
        this.command = command;
    }

    @Override
    public CommandResult process(CommandCause cause, ArgumentReader.Mutable arguments) {
        String input = arguments.remaining().trim();
        String[] args = input.isEmpty() ? new String[0] : input.split("\\s+");
        command.get().onCommand(new CMDSender() {
            @Override
            public void send(String message) {
                // Messages carry § color codes.
                cause.sendMessage(Identity.nil(), LegacyComponentSerializer.legacySection().deserialize(message));
            }

            @Override
            public boolean hasPermission(String permission) {
                return cause.hasPermission(permission);
            }

            // TEMP-CMD
            public String getName() {
                return "CONSOLE";
            }

            // TEMP-CMD
            public java.util.Optional<java.util.UUID> getUUID() {
                return java.util.Optional.empty();
            }
        }, args);
        return CommandResult.success();
    }

    @Override
    public boolean canExecute(CommandCause cause) {
        // Anyone may run /plan: each subcommand checks the sender's permission itself.
        return true;
    }

    @Override
    public List<CommandCompletion> complete(CommandCause cause, ArgumentReader.Mutable arguments) {
        throw new UnsupportedOperationException("Tab completion waits for the commands issue");
    }

    @Override
    public Optional<Component> shortDescription(CommandCause cause) {
        throw new UnsupportedOperationException("Command help waits for the commands issue");
    }

    @Override
    public Optional<Component> extendedDescription(CommandCause cause) {
        throw new UnsupportedOperationException("Command help waits for the commands issue");
    }

    @Override
    public Component usage(CommandCause cause) {
        throw new UnsupportedOperationException("Command help waits for the commands issue");
    }
}
