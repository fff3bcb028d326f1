// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin calls.
package cn.nukkit.plugin;

/**
 * Writes a plugin's lines to the console, prefixed with its name.
 */
public class PluginLogger {

    private final String prefix;

    public PluginLogger(Plugin context) {
        prefix = "[" + context.getDescription().getName() + "] ";
    }

    public void info(String message) {
        log("INFO", message);
    }

    public void warning(String message) {
        log("WARN", message);
    }

    public void error(String message) {
        log("ERROR", message);
    }

    public void error(String message, Throwable t) {
        log("ERROR", message);
        t.printStackTrace(System.out);
    }

    private void log(String level, String message) {
        // Prints to standard output; Nukkit sends the line through the server's logger.
        System.out.println("[" + level + "] " + prefix + message);
    }
}
