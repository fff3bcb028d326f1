// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit;

import cn.nukkit.command.SimpleCommandMap;
import cn.nukkit.permission.BanList;
import cn.nukkit.plugin.PluginManager;
import cn.nukkit.scheduler.ServerScheduler;

import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

public interface Server {

    // Nukkit's Server keeps itself in a static field as it is made; the host program sets this one as it starts.
    AtomicReference<Server> INSTANCE = new AtomicReference<>();

    static Server getInstance() {
        return INSTANCE.get();
    }

    String getName();

    String getVersion();

    int getPort();

    String getIp();

    int getMaxPlayers();

    /**
     * False from the moment the server starts to stop.
     */
    boolean isRunning();

    BanList getNameBans();

    boolean isOp(String name);

    /**
     * The UUID of the player the server last saw with this name, if it saw one.
     */
    Optional<UUID> lookupName(String name);

    ServerScheduler getScheduler();

    PluginManager getPluginManager();

    SimpleCommandMap getCommandMap();
}
