/*
 * Tracks players on the BungeeCord proxy. Post-login reports a join with the client IP and the
 * virtual host the client connected through. Each server switch passes the new server's name and
 * the time to the switch consumer. A disconnect reports a leave. All three handlers use this
 * proxy's server UUID and log exceptions instead of throwing them.
 */
package com.brinefen.plan.gathering.listeners.bungee;

import com.brinefen.plan.gathering.domain.PlayerJoin;
import com.brinefen.plan.gathering.domain.PlayerLeave;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer;
import com.brinefen.plan.gathering.events.PlayerLeaveEventConsumer;
import com.brinefen.plan.gathering.events.PlayerSwitchServerEventConsumer;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.PlayerDisconnectEvent;
import net.md_5.bungee.api.event.PostLoginEvent;
import net.md_5.bungee.api.event.ServerSwitchEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;
import net.md_5.bungee.event.EventPriority;

import java.net.InetSocketAddress;

import plan.javax.inject.Inject;

/**
 * Join, server switch and leave on BungeeCord. Handlers run last (HIGHEST), as BungeeCord has no monitor priority.
 */
public class PlayerOnlineListener implements Listener {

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

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPostLogin(PostLoginEvent event) {
        try {
            ProxiedPlayer player = event.getPlayer();
            // The socket address is cast to InetSocketAddress to read the IP. A different address
            // type throws here, and the catch below logs the error, so no join is reported.
            String ip = ((InetSocketAddress) player.getSocketAddress()).getAddress().getHostAddress();
            // The proxy keeps no operators or bans, and the player is on no server (world) yet: the first switch follows.
            playerJoinEventConsumer.onJoinGameServer(new PlayerJoin(serverInfo.getServerUUID(), player.getUniqueId(), player.getName(),
                    player.getDisplayName(), ip, player.getPendingConnection().getVirtualHost().getHostString(),
                    false, false, null, null, System.currentTimeMillis()));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onServerSwitch(ServerSwitchEvent event) {
        try {
            ProxiedPlayer player = event.getPlayer();
            // The server name is read from the player's connection after the switch, which gives
            // the destination and not the server the player left.
            playerSwitchServerEventConsumer.onServerSwitch(player.getUniqueId(), player.getServer().getInfo().getName(), System.currentTimeMillis());
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onDisconnect(PlayerDisconnectEvent event) {
        try {
            ProxiedPlayer player = event.getPlayer();
            // As at join, the operator and ban flags are always false, because the proxy keeps
            // neither.
            playerLeaveEventConsumer.onLeaveGameServer(new PlayerLeave(serverInfo.getServerUUID(), player.getUniqueId(), player.getName(),
                    false, false, System.currentTimeMillis()));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }
}
