// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit;

public interface Server {

    String getName();

    String getVersion();

    String getBukkitVersion();

    int getPort();

    String getIp();

    int getMaxPlayers();
}
