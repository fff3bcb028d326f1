// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin calls.
package cn.nukkit;

public interface Server {

    String getName();

    String getVersion();

    String getNukkitVersion();

    int getPort();

    String getIp();

    int getMaxPlayers();
}
