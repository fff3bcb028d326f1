/*
 * Moves a proxy player's cached session to the server they switched to, counting time per server
 * name with a null game mode.
 */
package com.brinefen.plan.gathering.events;

import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.identification.ServerInfo;

import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * A player on a proxy moving to another of its servers: the proxy's session counts its time per server as a game server
 * counts it per world, with no game mode.
 */
@Singleton
public class PlayerSwitchServerEventConsumer {

    private final PlayerJoinEventConsumer playerJoinEventConsumer;
    private final ServerInfo serverInfo;

    @Inject
    public PlayerSwitchServerEventConsumer(PlayerJoinEventConsumer playerJoinEventConsumer, ServerInfo serverInfo) {
        this.playerJoinEventConsumer = playerJoinEventConsumer;
        this.serverInfo = serverInfo;
    }

    public void onServerSwitch(UUID playerUUID, String serverName, long time) {
        // No cached session means nothing changes. Example: in "hub" since 2000 and switching to
        // "lobby" at 5000 adds 3000 to hub under the null game mode.
        SessionCache.getCachedSession(playerUUID).ifPresent(session -> session.changeState(serverName, null, time));
    }
}
