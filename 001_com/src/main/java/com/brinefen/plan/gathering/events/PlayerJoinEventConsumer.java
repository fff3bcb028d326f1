/*
 * Handles a join the same way on every platform. It builds an ActiveSession and caches it, which
 * also ends a session whose leave was missed. It records the display name and queues one
 * transaction that registers the player and stores their user info, nickname, world, country and
 * any missed session. Processing then waits on that transaction as critical work, extension data
 * updates start, and an optional page export waits for a successful store.
 */
package com.brinefen.plan.gathering.events;

import com.brinefen.plan.delivery.export.Exporter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.extension.ExtensionSvc;
import com.brinefen.plan.gathering.JoinAddressValidator;
import com.brinefen.plan.gathering.cache.NicknameCache;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.gathering.domain.ActiveSession;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.PlayerJoin;
import com.brinefen.plan.gathering.geolocation.GeolocationCache;
import com.brinefen.plan.gathering.timed.PlayerExtensionDataUpdateTask;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;

import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The work of a player's join that is the same on every platform: the session starts, and the player's data is stored.
 */
@Singleton
public class PlayerJoinEventConsumer {

    private final Processing processing;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final JoinAddressValidator joinAddressValidator;
    private final GeolocationCache geolocationCache;
    private final SessionCache sessionCache;
    private final NicknameCache nicknameCache;
    private final DatapointStore datapointStore;
    private final ExtensionSvc extensionSvc;
    private final Exporter exporter;
    private final PlayerExtensionDataUpdateTask.Factory factory;

    @Inject
    public PlayerJoinEventConsumer(Processing processing, PlanConfig config, DBSystem dbSystem, JoinAddressValidator joinAddressValidator, GeolocationCache geolocationCache, SessionCache sessionCache, NicknameCache nicknameCache, DatapointStore datapointStore, ExtensionSvc extensionSvc, Exporter exporter, PlayerExtensionDataUpdateTask.Factory factory) {
        this.processing = processing;
        this.config = config;
        this.dbSystem = dbSystem;
        this.joinAddressValidator = joinAddressValidator;
        this.geolocationCache = geolocationCache;
        this.sessionCache = sessionCache;
        this.nicknameCache = nicknameCache;
        this.datapointStore = datapointStore;
        this.extensionSvc = extensionSvc;
        this.exporter = exporter;
        this.factory = factory;
    }

    public void onJoinGameServer(PlayerJoin join) {
        // Proxies see no player actions, so their config has no AFK threshold and their sessions no AFK time.
        String threshold = config.getString("Time.AFK_threshold", null);
        // The config value is in seconds. Example: "300" gives 300000 ms. No value gives
        // Long.MAX_VALUE, which no pause reaches. A value that is not a number throws
        // NumberFormatException before anything is cached.
        long afkThreshold = threshold == null ? Long.MAX_VALUE : TimeUnit.SECONDS.toMillis(Long.parseLong(threshold));
        // Sanitized once, so the session and the stored user info hold the same address.
        String joinAddress = joinAddressValidator.sanitize(join.joinAddress());
        // The alias is what the session and the database see. On a proxy, where world is null, no
        // alias is looked up.
        String world = join.world() == null ? null : config.getWorldAliasSettings().getAlias(join.world());
        // Empty unless the player still had a cached session. That old session ends at this join's
        // time and is stored in the same transaction.
        Optional<FinishedSession> missedLeave = sessionCache.cacheSession(new ActiveSession(join.playerUUID(), join.serverUUID(), join.time(),
                world, join.gameMode(), afkThreshold, joinAddress));
        // Cached before storing, so the name is already available in memory while the transaction
        // is still pending.
        nicknameCache.updateDisplayName(join.playerUUID(), join.displayName());
        // Queued now, so that what the listeners store about the player later (a kick) finds them stored.
        CompletableFuture<Void> stored = dbSystem.getDatabase().executeTransaction(connection -> {
            // The country is looked up when the transaction runs, not during this call. An unknown
            // country is skipped below.
            Optional<String> country = geolocationCache.getCountry(join.ipAddress());
            // The player is registered before the per-server rows and the missed session are
            // stored in the same transaction.
            Transactions.registerPlayer(join.playerUUID(), join.playerName(), join.time()).execute(connection);
            Transactions.storeUserInfo(join.playerUUID(), join.serverUUID(), join.time(), join.operator(), join.banned(), joinAddress).execute(connection);
            Transactions.storeNickname(join.playerUUID(), join.serverUUID(), join.displayName(), join.time()).execute(connection);
            if (world != null) Transactions.storeWorldName(join.serverUUID(), world).execute(connection);
            if (country.isPresent()) Transactions.storeGeolocation(join.playerUUID(), country.get(), join.time()).execute(connection);
            if (missedLeave.isPresent()) Transactions.storeSession(missedLeave.get()).execute(connection);
        });
        // Critical work: a failure is logged, and a disable waits for it.
        processing.submitCritical(stored::join);
        // Started right away, without waiting for the store to finish.
        factory.runFor(join.playerUUID());
        // thenRun only fires when the transaction completes normally, so a failed store skips the
        // export.
        if (config.isTrue("Export.Player_pages")) stored.thenRun(() -> processing.submitNonCritical(() -> exporter.exportPlayer(join.playerName())));
    }
}
