/*
 * Reads figures from a Sponge server through its Game: the player count, plugins from their
 * metadata, worlds from the world manager with entity and loaded-chunk counts, and the ban
 * service's profile bans as UUIDs.
 */
package com.brinefen.plan.gathering;

import org.spongepowered.api.Game;
import org.spongepowered.api.world.server.ServerWorld;
import org.spongepowered.plugin.metadata.PluginMetadata;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class SpongeSensor implements ServerSensor<ServerWorld> {

    private final Game game;

    @Inject
    public SpongeSensor(Game game) {
        this.game = game;
    }

    @Override
    public int getOnlinePlayerCount() {
        return game.server().onlinePlayers().size();
    }

    // A plugin's name is optional in its metadata; its id is not.
    @Override
    public Map<String, String> getInstalledPlugins() {
        // The merge function keeps the first version when two plugins share a name, where toMap
        // without it would throw.
        return game.pluginManager().plugins().stream().map(plugin -> plugin.metadata())
                .collect(Collectors.toMap(metadata -> metadata.name().orElse(metadata.id()), metadata -> metadata.version().toString(),
                        (existing, duplicate) -> existing));
    }

    @Override
    public List<ServerWorld> getWorlds() {
        return List.copyOf(game.server().worldManager().worlds());
    }

    @Override
    public int getEntityCount(ServerWorld world) {
        return world.entities().size();
    }

    @Override
    public int getChunkCount(ServerWorld world) {
        int chunks = 0;
        // The loop counts what loadedChunks yields, one chunk at a time.
        for (var chunk : world.loadedChunks()) chunks++;
        return chunks;
    }

    @Override
    public Set<UUID> getBannedPlayers() {
        // profileBans() answers asynchronously; join blocks the calling thread until the bans are
        // loaded.
        return game.server().serviceProvider().banService().profileBans().join().stream()
                .map(ban -> ban.profile().uuid())
                .collect(Collectors.toSet());
    }
}
