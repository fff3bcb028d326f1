package com.brinefen.plan.gathering;

import org.spongepowered.api.Game;
import org.spongepowered.api.world.server.ServerWorld;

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

    // TEMP-PERF
    public int getOnlinePlayerCount() {
        throw new UnsupportedOperationException();
    }

    // TEMP-PERF
    public java.util.Map<String, String> getInstalledPlugins() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Set<UUID> getBannedPlayers() {
        return game.server().serviceProvider().banService().profileBans().join().stream()
                .map(ban -> ban.profile().uuid())
                .collect(Collectors.toSet());
    }
}
