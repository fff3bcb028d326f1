/*
 * Adapts the shared PlanCommand to the proxy. The proxy command is registered under PlanCommand's
 * name, and each run or tab completion wraps the proxy's sender in a CMDSender and hands the
 * arguments on unchanged.
 */
package com.brinefen.plan.commands;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;
import net.md_5.bungee.api.plugin.TabExecutor;

import java.util.Optional;
import java.util.UUID;

/**
 * The plugin's command as the proxy runs it, for the console or a player, with its tab completion.
 */
public class BungeeCommand extends Command implements TabExecutor {

    private final PlanCommand command;

    public BungeeCommand(PlanCommand command) {
        super(command.getName());
        this.command = command;
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        command.onCommand(new Sender(sender), args);
    }

    @Override
    public Iterable<String> onTabComplete(CommandSender sender, String[] args) {
        return command.onTabComplete(new Sender(sender), args);
    }

    private record Sender(CommandSender sender) implements CMDSender {

        @Override
        public void send(String message) {
            // fromLegacy turns legacy formatting codes in the message into the proxy's text
            // components before sending.
            sender.sendMessage(TextComponent.fromLegacy(message));
        }

        @Override
        public boolean hasPermission(String permission) {
            return sender.hasPermission(permission);
        }

        @Override
        public String getName() {
            return sender.getName();
        }

        @Override
        public Optional<UUID> getUUID() {
            // Only a proxied player has a UUID. The console and any other sender give empty, which
            // PlanCommand treats as the console, for example when player is run without a name.
            return sender instanceof ProxiedPlayer player ? Optional.of(player.getUniqueId()) : Optional.empty();
        }
    }
}
