/*
 * Handles a leave the same way on every platform. It ends the cached session at the leave time and
 * clears the player's join address and display name. It then stores the user info and the finished
 * session in one transaction. Processing waits on that transaction as critical work, and an
 * optional page export follows a successful store.
 */
package com.brinefen.plan.gathering.events;

import com.brinefen.plan.delivery.export.Exporter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.extension.ExtensionSvc;
import com.brinefen.plan.gathering.PlayerGatheringTasks;
import com.brinefen.plan.gathering.cache.JoinAddressCache;
import com.brinefen.plan.gathering.cache.NicknameCache;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.PlayerLeave;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The work of a player's leave that is the same on every platform: the session ends and is stored with what happened in it.
 */
@Singleton
public class PlayerLeaveEventConsumer {

    private final Processing processing;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final JoinAddressCache joinAddressCache;
    private final NicknameCache nicknameCache;
    private final SessionCache sessionCache;
    private final DatapointStore datapointStore;
    private final ExtensionSvc extensionSvc;
    private final Exporter exporter;
    private final PlayerGatheringTasks playerGatheringTasks;

    @Inject
    public PlayerLeaveEventConsumer(Processing processing, PlanConfig config, DBSystem dbSystem, JoinAddressCache joinAddressCache, NicknameCache nicknameCache, SessionCache sessionCache, DatapointStore datapointStore, ExtensionSvc extensionSvc, Exporter exporter, PlayerGatheringTasks playerGatheringTasks) {
        this.processing = processing;
        this.config = config;
        this.dbSystem = dbSystem;
        this.joinAddressCache = joinAddressCache;
        this.nicknameCache = nicknameCache;
        this.sessionCache = sessionCache;
        this.datapointStore = datapointStore;
        this.extensionSvc = extensionSvc;
        this.exporter = exporter;
        this.playerGatheringTasks = playerGatheringTasks;
    }

    public void onLeaveGameServer(PlayerLeave leave) {
        // Empty when no session was cached, for example if the join was never seen. Only the user
        // info is stored then.
        Optional<FinishedSession> session = sessionCache.endSession(leave.playerUUID(), leave.time());
        joinAddressCache.remove(leave.playerUUID());
        // Once removed, a display name lookup for this player falls back to the database.
        nicknameCache.removeDisplayName(leave.playerUUID());
        CompletableFuture<Void> stored = dbSystem.getDatabase().executeTransaction(connection -> {
            // Stored on every leave, with null for the join address, whether or not a session
            // ended.
            Transactions.storeUserInfo(leave.playerUUID(), leave.serverUUID(), leave.time(), leave.operator(), leave.banned(), null).execute(connection);
            if (session.isPresent()) Transactions.storeSession(session.get()).execute(connection);
        });
        // Blocks a processing thread until the transaction ends and rethrows its failure, so the
        // failure is reported as critical work.
        processing.submitCritical(stored::join);
        // The export waits for a normal completion, so it never shows a state from before the
        // leave was stored.
        if (config.isTrue("Export.Player_pages")) stored.thenRun(() -> processing.submitNonCritical(() -> exporter.exportPlayer(leave.playerName())));
    }
}
