package com.brinefen.plan.gathering;

import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;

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
    public Set<UUID> getBannedPlayers() {
        return server.getBannedPlayers().stream().map(OfflinePlayer::getUniqueId).collect(Collectors.toSet());
    }
}
