// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.command;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The server's commands by name, and by prefix:name so that a clash keeps both reachable.
 */
public class SimpleCommandMap {

    private final Map<String, Command> knownCommands = new ConcurrentHashMap<>();

    public boolean register(String fallbackPrefix, Command command) {
        String name = command.getName().toLowerCase(Locale.ROOT);
        knownCommands.put(fallbackPrefix.toLowerCase(Locale.ROOT) + ":" + name, command);
        return knownCommands.putIfAbsent(name, command) == null;
    }

    /**
     * Runs the command a line names; false if there is no such command. A failing command is logged, as Nukkit does.
     */
    public boolean dispatch(CommandSender sender, String cmdLine) {
        String[] words = cmdLine.trim().split(" +");
        Command target = knownCommands.get(words[0].toLowerCase(Locale.ROOT));
        if (target == null) return false;
        try {
            target.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (Exception e) {
            sender.sendMessage("An unknown error occurred while attempting to perform this command");
            System.out.println("[CRITICAL] Unhandled exception executing command '" + cmdLine + "' in " + target.getName() + ": " + e);
            e.printStackTrace(System.out);
        }
        return true;
    }
}
