/*
 * Turns Nukkit's join, kick and quit events into Plan's records. Joins and leaves go as PlayerJoin
 * and PlayerLeave to their consumers, and kicks are written as database transactions through
 * execute. A login kick for the whitelist is stored as a refused attempt instead of a counted
 * kick. A quit while the server is stopping only sets the shared Status flag. A quit without a
 * cached session is dropped. Every handler catches and logs its own exceptions.
 */
package com.brinefen.plan.gathering.listeners.nukkit;

import cn.nukkit.Player;
import cn.nukkit.Server;
import cn.nukkit.event.EventHandler;
import cn.nukkit.event.EventPriority;
import cn.nukkit.event.Listener;
import cn.nukkit.event.player.PlayerJoinEvent;
import cn.nukkit.event.player.PlayerKickEvent;
import cn.nukkit.event.player.PlayerQuitEvent;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.gathering.domain.PlayerJoin;
import com.brinefen.plan.gathering.domain.PlayerLeave;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer;
import com.brinefen.plan.gathering.events.PlayerLeaveEventConsumer;
import com.brinefen.plan.gathering.listeners.Status;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import plan.javax.inject.Inject;

public class PlayerOnlineListener implements Listener {

    private final PlayerJoinEventConsumer playerJoinEventConsumer;
    private final PlayerLeaveEventConsumer playerLeaveEventConsumer;
    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    /**
     * Status is shared state: onQuit sets its shutdown flag when a quit arrives after the server
     * has stopped running.
     */
    private final Status status;
    private final ErrorLogger errorLogger;

    @Inject
    public PlayerOnlineListener(PlayerJoinEventConsumer playerJoinEventConsumer, PlayerLeaveEventConsumer playerLeaveEventConsumer, ServerInfo serverInfo, DBSystem dbSystem, Status status, ErrorLogger errorLogger) {
        this.playerJoinEventConsumer = playerJoinEventConsumer;
        this.playerLeaveEventConsumer = playerLeaveEventConsumer;
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.status = status;
        this.errorLogger = errorLogger;
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onJoin(PlayerJoinEvent event) {
        try {
            // The join is built from the player's state at this moment: op and ban flags, current
            // level name, game mode and the time the handler runs.
            Player player = event.getPlayer();
            // Nukkit's player has no address they joined through: the consumer stores it as unknown.
            // The world goes under its own name: this listener is given no world aliases.
            playerJoinEventConsumer.onJoinGameServer(new PlayerJoin(serverInfo.getServerUUID(), player.getUniqueId(),
                    player.getName(), player.getDisplayName(), player.getAddress(), null, player.isOp(), player.isBanned(),
                    player.getLevel().getName(), GameModeChangeListener.gameModeName(player.getGamemode()), System.currentTimeMillis()));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onKick(PlayerKickEvent event) {
        try {
            Player player = event.getPlayer();
            // Nukkit refuses a player that its whitelist does not allow by kicking them at login.
            if (event.getReasonEnum() == PlayerKickEvent.Reason.NOT_WHITELISTED) {
                // A refused player never gets a session, so the bounce is stored directly with
                // this server's UUID and the time, without the join consumer.
                execute(Transactions.storeAllowlistBounce(player.getUniqueId(), player.getName(), serverInfo.getServerUUID(), System.currentTimeMillis()));
            } else {
                // Any other kick reason only counts a kick for the player; the session itself is
                // closed later by onQuit.
                execute(Transactions.countKick(player.getUniqueId()));
            }
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onQuit(PlayerQuitEvent event) {
        try {
            // Nukkit closes its players as it stops: the shutdown save stores their sessions.
            if (!Server.getInstance().isRunning()) {
                // The handler returns before a PlayerLeave is built, so no leave is sent for any
                // player closed during the stop.
                status.setServerShuttingDown();
                return;
            }
            Player player = event.getPlayer();
            // Nukkit fires a quit for a player it refused at login too, whose join was never seen.
            if (SessionCache.getCachedSession(player.getUniqueId()).isEmpty()) return;
            // Reached only while the server runs and the player has a cached session; the leave
            // carries the op and ban flags at quit time.
            playerLeaveEventConsumer.onLeaveGameServer(new PlayerLeave(serverInfo.getServerUUID(), player.getUniqueId(),
                    player.getName(), player.isOp(), player.isBanned(), System.currentTimeMillis()));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }

    /**
     * Starts the transaction without waiting for it. A failure is logged from the completion
     * callback and does not reach the caller's catch block. An exception thrown while starting the
     * transaction still goes to the handler's catch.
     */
    private void execute(SQLDB.Transaction transaction) {
        dbSystem.getDatabase().executeTransaction(transaction).whenComplete((done, failure) -> {
            if (failure != null) errorLogger.error(failure);
        });
    }
}
