package com.brinefen.plan.gathering;

import org.bukkit.Server;
import org.bukkit.World;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class BukkitSensor implements ServerSensor<World> {

    private final Server server;

    @Inject
    public BukkitSensor(Server server) {
        this.server = server;
    }
}
