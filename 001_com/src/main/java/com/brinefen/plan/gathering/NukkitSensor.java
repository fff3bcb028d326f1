/*
 * Reads figures from a Nukkit server through the plugin's getServer: the player count, installed
 * plugins, levels as worlds with entity and chunk counts, and bans, which Nukkit keeps by player
 * name and which are turned into UUIDs.
 */
package com.brinefen.plan.gathering;

import cn.nukkit.Server;
import cn.nukkit.level.Level;
import com.brinefen.plan.PlanNukkit;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class NukkitSensor implements ServerSensor<Level> {

    private final PlanNukkit planNukkit;

    @Inject
    public NukkitSensor(PlanNukkit planNukkit) {
        this.planNukkit = planNukkit;
    }

    @Override
    public int getOnlinePlayerCount() {
        return planNukkit.getServer().getOnlinePlayers().size();
    }

    @Override
    public Map<String, String> getInstalledPlugins() {
        // toMap rekeys the plugin map's values by description name and throws on a repeated name.
        return planNukkit.getServer().getPluginManager().getPlugins().values().stream()
                .collect(Collectors.toMap(plugin -> plugin.getDescription().getName(), plugin -> plugin.getDescription().getVersion()));
    }

    @Override
    public List<Level> getWorlds() {
        // Copies the level map's values into an unmodifiable list, so the returned list does not
        // change when levels load or unload.
        return List.copyOf(planNukkit.getServer().getLevels().values());
    }

    @Override
    public int getEntityCount(Level world) {
        return world.getEntities().length;
    }

    @Override
    public int getChunkCount(Level world) {
        return world.getChunks().size();
    }

    // Nukkit bans by name: each name gives the UUID the server last saw with it, if it saw one.
    @Override
    public Set<UUID> getBannedPlayers() {
        Server server = planNukkit.getServer();
        // A name the server never saw gives an empty Optional and is dropped, so the set can be
        // smaller than the ban list.
        return server.getNameBans().getEntires().values().stream()
                .map(entry -> server.lookupName(entry.getName()))
                .flatMap(Optional::stream)
                .collect(Collectors.toSet());
    }
}
