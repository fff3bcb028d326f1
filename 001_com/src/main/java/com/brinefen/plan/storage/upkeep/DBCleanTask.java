/*
 * Hourly upkeep that deletes this server's TPS and ping rows older than their configured ages and
 * removes inactive players with all their rows. Each run computes its cutoffs from the current
 * time, looks up the inactive players and drops any with a cached session. All deletions then run
 * in one transaction, which the task waits on. Only after it finishes is the query service told of
 * each removed player and the counts logged.
 */
package com.brinefen.plan.storage.upkeep;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.query.QuerySvc;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import com.brinefen.plan.storage.database.Schema;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.transactions.Transactions;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Hourly: removes this server's performance samples and pings older than the config keeps them, and the players who have
 * not played for Time.Delete_inactive_players_after_days and are not online, with all their rows.
 */
@Singleton
public class DBCleanTask extends TaskSystem.Task {

    private final PlanConfig config;
    private final Locale locale;
    private final DBSystem dbSystem;
    private final QuerySvc querySvc;
    private final ServerInfo serverInfo;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public DBCleanTask(PlanConfig config, Locale locale, DBSystem dbSystem, QuerySvc querySvc, ServerInfo serverInfo, PluginLogger logger, ErrorLogger errorLogger) {
        this.config = config;
        this.locale = locale;
        this.dbSystem = dbSystem;
        this.querySvc = querySvc;
        this.serverInfo = serverInfo;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        // 120000 ms is two minutes and 3600000 ms one hour.
        runnableFactory.runRepeating(this, 120000L, 3600000L);
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        UUID serverUUID = serverInfo.getServerUUID();
        // Each cutoff is now minus the configured days; the ping default of 14 days is
        // 1,209,600,000 ms, so pings older than two weeks go.
        long samplesBefore = now - TimeUnit.DAYS.toMillis(config.getLong("Time.Delete_TPS_after_days", 60));
        long pingBefore = now - TimeUnit.DAYS.toMillis(config.getLong("Time.Delete_ping_after_days", 14));
        long inactiveBefore = now - TimeUnit.DAYS.toMillis(config.getLong("Time.Delete_inactive_players_after_days", 180));
        // A player online now is not inactive, however old the stored sessions.
        List<UUID> inactive = dbSystem.getDatabase().query(PlayerQueries.fetchPlayersInactiveSince(inactiveBefore)).stream()
                .filter(playerUUID -> SessionCache.getCachedSession(playerUUID).isEmpty()).toList();
        // An array, because the transaction lambda can set its elements but cannot assign local
        // variables.
        int[] removed = new int[2];
        dbSystem.getDatabase().executeTransaction(connection -> {
            // Samples and pings are limited to this server, while removePlayer deletes a player's
            // rows on every server.
            removed[0] = Transactions.execute(connection, "DELETE FROM " + Schema.TPS + " WHERE server_uuid=? AND date<?", serverUUID, samplesBefore);
            removed[1] = Transactions.execute(connection, "DELETE FROM " + Schema.PING + " WHERE server_uuid=? AND date<?", serverUUID, pingBefore);
            // Each removePlayer transaction runs on this same connection, so its deletes belong to
            // this one transaction.
            for (UUID playerUUID : inactive) Transactions.removePlayer(playerUUID).execute(connection);
        }).join();
        inactive.forEach(querySvc::playerRemoved);
        // The counts are logged in the order TPS / ping / players.
        logger.info(locale.getString("Upkeep.Removed") + " " + removed[0] + " / " + removed[1] + " / " + inactive.size());
    }
}
