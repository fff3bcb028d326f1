/*
 * Counts the network's players per activity group at two moments, now and thirty days ago. All
 * sessions ever recorded are fetched once, passed through SessionQueries.countedOnce with every
 * server, and grouped by player UUID; all players are fetched once too. groups then reuses these
 * lists for both dates, computing each player's ActivityIndex from their own sessions and the
 * configured threshold.
 */
package com.brinefen.plan.delivery.rendering.json.network;

import com.brinefen.plan.delivery.domain.ActivityIndex;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.ServerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The network's players in each activity group, from their sessions on every server.
 */
@Singleton
public class NetworkPlayerBaseOverviewJSONCreator {

    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final Formatters formatters;

    @Inject
    public NetworkPlayerBaseOverviewJSONCreator(PlanConfig config, DBSystem dbSystem, Formatters formatters) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.formatters = formatters;
    }

    public Map<String, Object> createJSONAsMap() {
        long now = System.currentTimeMillis();
        // Time.Activity_index_threshold is read in minutes, default 30, and converted to
        // milliseconds, so 30 becomes 1,800,000.
        long threshold = TimeUnit.MINUTES.toMillis(config.getLong("Time.Activity_index_threshold", 30));
        GenericFilter allTime = new GenericFilter(0, Long.MAX_VALUE, null, List.of());
        // Grouping by UUID up front makes each player's lookup in groups a map access instead of a
        // scan; players with no sessions have no entry.
        Map<UUID, List<FinishedSession>> sessions = SessionQueries.countedOnce(dbSystem.getDatabase().query(SessionQueries.fetchSessions(allTime)),
                dbSystem.getDatabase().query(ServerQueries.fetchAllServers())).stream().collect(Collectors.groupingBy(FinishedSession::playerUUID));
        List<PlayerQueries.PlayerInfo> players = dbSystem.getDatabase().query(PlayerQueries.fetchPlayers(allTime));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("now", groups(now, players, sessions, threshold));
        json.put("thirtyDaysAgo", groups(now - 30 * DAY, players, sessions, threshold));
        return json;
    }

    /**
     * How many of the players who had joined by the date were in each group then; the index counts no play after the date.
     */
    private static Map<String, Long> groups(long date, List<PlayerQueries.PlayerInfo> players, Map<UUID, List<FinishedSession>> sessions, long threshold) {
        // Players registered after the date are left out and those registered exactly at it are
        // kept; a player with no sessions is scored from an empty list.
        Map<String, Long> counts = players.stream().filter(player -> player.registered() <= date)
                .collect(Collectors.groupingBy(player -> ActivityIndex.calculate(sessions.getOrDefault(player.uuid(), List.of()), date, threshold).getGroup(),
                        Collectors.counting()));
        Map<String, Long> json = new LinkedHashMap<>();
        // Every group of ActivityIndex.GROUPS appears, in that order, with 0 where no player fell
        // in it, so both maps always have the same keys.
        ActivityIndex.GROUPS.forEach(group -> json.put(group, counts.getOrDefault(group, 0L)));
        return json;
    }
}
