// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.command;

public abstract class Command {

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
