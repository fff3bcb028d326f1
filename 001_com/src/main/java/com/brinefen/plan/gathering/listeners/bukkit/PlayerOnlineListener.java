/*
 * Tracks Bukkit connections in several steps. Login caches the sanitized join hostname and stores
 * allowlist refusals. Join builds a PlayerJoin that includes that cached address and passes it to
 * the join consumer. Quit builds a PlayerLeave for the leave consumer, and kicks are counted in
 * the database. Login must run before join for the join address to be found. Kicks and quits are
 * skipped once Status reports shutdown.
 */
package com.brinefen.plan.gathering.listeners.bukkit;

import com.brinefen.plan.gathering.JoinAddressValidator;
import com.brinefen.plan.gathering.cache.JoinAddressCache;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer;
import com.brinefen.plan.gathering.events.PlayerLeaveEventConsumer;
import com.brinefen.plan.gathering.listeners.Status;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.gathering.domain.PlayerJoin;
import com.brinefen.plan.gathering.domain.PlayerLeave;
import com.brinefen.plan.storage.database.transactions.Transactions;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import java.util.UUID;

import plan.javax.inject.Inject;

/**
 * Join, leave, kick and allowlist refusals on Bukkit.
 */
public class PlayerOnlineListener implements Listener {

    private final PlayerJoinEventConsumer playerJoinEventConsumer;
    private final PlayerLeaveEventConsumer playerLeaveEventConsumer;
    private final JoinAddressValidator joinAddressValidator;
    private final JoinAddressCache joinAddressCache;
    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    private final Status status;
    private final ErrorLogger errorLogger;

    @Inject
    public PlayerOnlineListener(PlayerJoinEventConsumer playerJoinEventConsumer, PlayerLeaveEventConsumer playerLeaveEventConsumer, JoinAddressValidator joinAddressValidator, JoinAddressCache joinAddressCache, ServerInfo serverInfo, DBSystem dbSystem, Status status, ErrorLogger errorLogger) {
        this.playerJoinEventConsumer = playerJoinEventConsumer;
        this.playerLeaveEventConsumer = playerLeaveEventConsumer;
        this.joinAddressValidator = joinAddressValidator;
        this.joinAddressCache = joinAddressCache;
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.status = status;
        this.errorLogger = errorLogger;
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerLogin(PlayerLoginEvent event) {
        try {
            Player player = event.getPlayer();
            // The hostname is cached for every login attempt, refused or not. For a player who
            // does join, onPlayerJoin reads it back by UUID.
            joinAddressCache.put(player.getUniqueId(), joinAddressValidator.sanitize(event.getHostname()));
            // Only allowlist refusals are stored as bounces, with the UUID, name, this server and
            // the time. Other refusal results are ignored.
            if (event.getResult() == PlayerLoginEvent.Result.KICK_WHITELIST) {
                dbSystem.getDatabase().executeTransaction(Transactions.storeAllowlistBounce(player.getUniqueId(), player.getName(),
                        serverInfo.getServerUUID(), System.currentTimeMillis()));
            }
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerKick(PlayerKickEvent event) {
        try {
            // During shutdown, kicks are not counted, so the server kicking everyone at close does
            // not add to players' kick totals.
            if (status.isServerShuttingDown()) return;
            dbSystem.getDatabase().executeTransaction(Transactions.countKick(event.getPlayer().getUniqueId()));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerJoin(PlayerJoinEvent event) {
        try {
            Player player = event.getPlayer();
            UUID playerUUID = player.getUniqueId();
            // The join address comes from the cache filled at login, or is null when login left
            // nothing for this UUID. The IP is the textual form of the socket address. The world
            // and game mode are the player's state at the moment of joining.
            playerJoinEventConsumer.onJoinGameServer(new PlayerJoin(serverInfo.getServerUUID(), playerUUID, player.getName(),
                    player.getDisplayName(), player.getAddress().getAddress().getHostAddress(), joinAddressCache.get(playerUUID).orElse(null),
                    player.isOp(), player.isBanned(), player.getWorld().getName(), player.getGameMode().name(), System.currentTimeMillis()));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onPlayerQuit(PlayerQuitEvent event) {
        try {
            // Once shutdown has begun, quits are not passed on; Status covers what happens to
            // them.
            if (status.isServerShuttingDown()) return;
            Player player = event.getPlayer();
            // The operator and ban flags are read at quit time, so they show the player's state
            // when leaving.
            playerLeaveEventConsumer.onLeaveGameServer(new PlayerLeave(serverInfo.getServerUUID(), player.getUniqueId(), player.getName(),
                    player.isOp(), player.isBanned(), System.currentTimeMillis()));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }
}
