/*
 * Runs PlanCommand as a raw Sponge command. process and complete take the text left after the
 * alias, split it into an argument array and wrap the CommandCause in a Sender. Both pass these to
 * the PlanCommand that the supplier returns at the moment of the call. Sender turns CMDSender
 * calls into CommandCause calls: it parses § codes into components and takes the name and UUID
 * from a ServerPlayer root when there is one.
 */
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
import org.spongepowered.api.entity.living.player.server.ServerPlayer;

import java.util.List;
import java.util.Optional;
import java.util.UUID;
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
        // Trimming first means outer spaces add no empty arguments, and blank input gives an empty
        // array rather than [""]. For example, " info  x " becomes ["info", "x"].
        command.get().onCommand(new Sender(cause), input.isEmpty() ? new String[0] : input.split("\\s+"));
        // Success is reported whatever the subcommand did.
        return CommandResult.success();
    }

    @Override
    public boolean canExecute(CommandCause cause) {
        // Anyone may run /plan: each subcommand checks the sender's permission itself.
        return true;
    }

    @Override
    public List<CommandCompletion> complete(CommandCause cause, ArgumentReader.Mutable arguments) {
        // A trailing space starts a new, empty argument, which completes to every option.
        String[] args = arguments.remaining().stripLeading().split(" ", -1);
        // Unlike process, only leading space is stripped, and the limit of -1 keeps trailing empty
        // strings. So "server My " becomes ["server", "My", ""], and empty input becomes [""].
        return command.get().onTabComplete(new Sender(cause), args).stream().map(CommandCompletion::of).toList();
    }

    @Override
    public Optional<Component> shortDescription(CommandCause cause) {
        return Optional.of(Component.text("Player analytics: links to its web pages and its data"));
    }

    @Override
    public Optional<Component> extendedDescription(CommandCause cause) {
        return Optional.of(Component.text("/plan alone lists the subcommands you may run"));
    }

    @Override
    public Component usage(CommandCause cause) {
        return Component.text("<subcommand> [arguments]");
    }

    // A player runs the command as the cause's root; anything else (the console) goes by its subject's identifier.
    private record Sender(CommandCause cause) implements CMDSender {

        @Override
        public void send(String message) {
            // Messages carry § color codes.
            cause.sendMessage(Identity.nil(), LegacyComponentSerializer.legacySection().deserialize(message));
        }

        @Override
        public boolean hasPermission(String permission) {
            return cause.hasPermission(permission);
        }

        @Override
        public String getName() {
            // Anything other than a player is named by the cause's identifier.
            return cause.root() instanceof ServerPlayer player ? player.name() : cause.identifier();
        }

        @Override
        public Optional<UUID> getUUID() {
            // Non-players have no UUID, so a registration they confirm links no player.
            return cause.root() instanceof ServerPlayer player ? Optional.of(player.uniqueId()) : Optional.empty();
        }
    }
}
