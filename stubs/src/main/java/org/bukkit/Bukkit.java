// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit;

/**
 * Static access to the running server.
 */
public final class Bukkit {

    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    public static void setServer(Server server) {
        // Bukkit refuses a second server with an exception; this stub replaces it.
        Bukkit.server = server;
    }

    public static OfflinePlayer[] getOfflinePlayers() {
        return server.getOfflinePlayers();
    }

    /**
     * Whether the server is shutting down.
     */
    public static boolean isStopping() {
        return server.isStopping();
    }
}
