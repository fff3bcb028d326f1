// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

public interface Server {

    String getName();

    String getVersion();

    int getPort();

    String getIp();

    int getMaxPlayers();

    Logger getLogger();

    BukkitScheduler getScheduler();

    PluginManager getPluginManager();

    PluginCommand getPluginCommand(String name);

    Set<OfflinePlayer> getBannedPlayers();

    Collection<? extends Player> getOnlinePlayers();

    List<World> getWorlds();

    boolean isStopping();

    /**
     * Every player who has played on the server.
     */
    OfflinePlayer[] getOfflinePlayers();
}
