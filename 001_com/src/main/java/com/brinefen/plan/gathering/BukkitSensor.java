/*
 * Reads figures from a Bukkit server through its Server object: the player count, installed
 * plugins by name and version, worlds with their entity and loaded-chunk counts, and the ban list
 * as UUIDs.
 */
package com.brinefen.plan.gathering;

import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class BukkitSensor implements ServerSensor<World> {

    private final Server server;

    @Inject
    public BukkitSensor(Server server) {
        this.server = server;
    }

    @Override
    public int getOnlinePlayerCount() {
        return server.getOnlinePlayers().size();
    }

    @Override
    public Map<String, String> getInstalledPlugins() {
        // Collectors.toMap needs unique names: two plugins reporting the same name make it throw
        // IllegalStateException.
        return Arrays.stream(server.getPluginManager().getPlugins())
                .collect(Collectors.toMap(plugin -> plugin.getDescription().getName(), plugin -> plugin.getDescription().getVersion()));
    }

    @Override
    public List<World> getWorlds() {
        return server.getWorlds();
    }

    @Override
    public int getEntityCount(World world) {
        return world.getEntities().size();
    }

    @Override
    public int getChunkCount(World world) {
        // Only chunks loaded right now are counted, not every chunk the world has saved.
        return world.getLoadedChunks().length;
    }

    @Override
    public Set<UUID> getBannedPlayers() {
        return server.getBannedPlayers().stream().map(OfflinePlayer::getUniqueId).collect(Collectors.toSet());
    }
}
