package com.brinefen.plan.gathering;

import cn.nukkit.Server;
import cn.nukkit.level.Level;
import com.brinefen.plan.PlanNukkit;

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

    // Nukkit bans by name: each name gives the UUID the server last saw with it, if it saw one.
    @Override
    public Set<UUID> getBannedPlayers() {
        Server server = planNukkit.getServer();
        return server.getNameBans().getEntires().values().stream()
                .map(entry -> server.lookupName(entry.getName()))
                .flatMap(Optional::stream)
                .collect(Collectors.toSet());
    }
}
