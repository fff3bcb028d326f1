/*
 * A login starts the proxy session through the join consumer. Every connection to a backend server
 * reports that server's name to the switch consumer. A disconnect ends the session through the
 * leave consumer. Each handler catches and logs its own exceptions, so one failure does not stop
 * the next event.
 */
package com.brinefen.plan.gathering.listeners.velocity;

import com.brinefen.plan.gathering.domain.PlayerJoin;
import com.brinefen.plan.gathering.domain.PlayerLeave;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer;
import com.brinefen.plan.gathering.events.PlayerLeaveEventConsumer;
import com.brinefen.plan.gathering.events.PlayerSwitchServerEventConsumer;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.connection.DisconnectEvent;
import com.velocitypowered.api.event.connection.PostLoginEvent;
import com.velocitypowered.api.event.player.ServerConnectedEvent;
import com.velocitypowered.api.proxy.Player;

import java.net.InetSocketAddress;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Join, server switch and leave on Velocity: the proxy's session follows the player across its servers.
 */
@Singleton
public class PlayerOnlineListener {

    private final PlayerJoinEventConsumer playerJoinEventConsumer;
    private final PlayerLeaveEventConsumer playerLeaveEventConsumer;
    private final PlayerSwitchServerEventConsumer playerSwitchServerEventConsumer;
    private final ServerInfo serverInfo;
    private final ErrorLogger errorLogger;

    @Inject
    public PlayerOnlineListener(PlayerJoinEventConsumer playerJoinEventConsumer, PlayerLeaveEventConsumer playerLeaveEventConsumer, PlayerSwitchServerEventConsumer playerSwitchServerEventConsumer, ServerInfo serverInfo, ErrorLogger errorLogger) {
        this.playerJoinEventConsumer = playerJoinEventConsumer;
        this.playerLeaveEventConsumer = playerLeaveEventConsumer;
        this.playerSwitchServerEventConsumer = playerSwitchServerEventConsumer;
        this.serverInfo = serverInfo;
        this.errorLogger = errorLogger;
    }

    @Subscribe
    public void onPostLogin(PostLoginEvent event) {
        try {
            // The virtual host becomes null when the client sent none, and the remote IP is stored
            // as text.
            Player player = event.getPlayer();
            // A proxy has no display names, operators or bans of its own, and the player is on none of its servers yet.
            playerJoinEventConsumer.onJoinGameServer(new PlayerJoin(serverInfo.getServerUUID(), player.getUniqueId(), player.getUsername(),
                    player.getUsername(), player.getRemoteAddress().getAddress().getHostAddress(),
                    player.getVirtualHost().map(InetSocketAddress::getHostString).orElse(null), false, false, null, null, System.currentTimeMillis()));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    @Subscribe
    public void onServerConnected(ServerConnectedEvent event) {
        try {
            // Fires on the first backend connection after login as well, so the session learns its
            // first server here, not at login.
            playerSwitchServerEventConsumer.onServerSwitch(event.getPlayer().getUniqueId(), event.getServer().getServerInfo().getName(),
                    System.currentTimeMillis());
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    @Subscribe
    public void onDisconnect(DisconnectEvent event) {
        try {
            Player player = event.getPlayer();
            // The operator and ban flags are always false, as at login, and the time is when the
            // disconnect is handled.
            playerLeaveEventConsumer.onLeaveGameServer(new PlayerLeave(serverInfo.getServerUUID(), player.getUniqueId(), player.getUsername(),
                    false, false, System.currentTimeMillis()));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }
}
