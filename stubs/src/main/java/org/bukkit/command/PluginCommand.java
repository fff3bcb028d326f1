// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.command;

/**
 * A command named in a plugin's plugin.yml; the plugin gives it its executor.
 */
public final class PluginCommand extends Command {

    private CommandExecutor executor;

    private TabCompleter tabCompleter;

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter tabCompleter) {
        this.tabCompleter = tabCompleter;
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Bukkit also checks permission and sends usage on false; here neither.
        return executor.onCommand(sender, this, commandLabel, args);
    }
}
