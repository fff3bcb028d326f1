package com.brinefen.plan.gathering.events;

import com.brinefen.plan.identification.ServerInfo;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlayerSwitchServerEventConsumer {

    private final PlayerJoinEventConsumer playerJoinEventConsumer;
    private final ServerInfo serverInfo;

    @Inject
    public PlayerSwitchServerEventConsumer(PlayerJoinEventConsumer playerJoinEventConsumer, ServerInfo serverInfo) {
        this.playerJoinEventConsumer = playerJoinEventConsumer;
        this.serverInfo = serverInfo;
    }
}
