// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin calls.
package cn.nukkit;

import cn.nukkit.command.SimpleCommandMap;
import cn.nukkit.plugin.PluginManager;
import cn.nukkit.scheduler.ServerScheduler;

public interface Server {

    String getName();

    String getVersion();

    int getPort();

    String getIp();

    int getMaxPlayers();

    ServerScheduler getScheduler();

    PluginManager getPluginManager();

    SimpleCommandMap getCommandMap();
}
