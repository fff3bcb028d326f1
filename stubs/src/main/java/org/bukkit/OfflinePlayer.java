// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit;

import java.util.UUID;

public interface OfflinePlayer {

    UUID getUniqueId();

    String getName();

    boolean isOp();

    boolean isBanned();

    /**
     * When the player first joined the server, in epoch milliseconds.
     */
    long getFirstPlayed();
}
