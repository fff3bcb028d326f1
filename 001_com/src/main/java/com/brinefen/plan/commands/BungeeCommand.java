package com.brinefen.plan.commands;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.plugin.Command;

/**
 * The plugin's command as the proxy runs it, for the console or a player.
 */
public class BungeeCommand extends Command {

    private final PlanCommand command;

    public BungeeCommand(PlanCommand command) {
        super(command.getName());
        this.command = command;
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        command.onCommand(new CMDSender() {
            @Override
            public void send(String message) {
                sender.sendMessage(TextComponent.fromLegacy(message));
            }

            @Override
            public boolean hasPermission(String permission) {
                return sender.hasPermission(permission);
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
    }
}
