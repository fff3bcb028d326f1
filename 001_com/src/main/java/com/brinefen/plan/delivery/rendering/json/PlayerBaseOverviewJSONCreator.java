/*
 * Splits a server's registered players into activity groups, both as of now and as of 30 days ago,
 * with each group's size, average playtime and average session count. createJSONAsMap loads all of
 * the server's sessions, grouped by player, and all its registrations once. groups then replays
 * that data as of a given date: it keeps players registered by then and sessions started by then,
 * and classifies each player with ActivityIndex. Every group in ActivityIndex.GROUPS is output in
 * that order, including empty ones.
 */
package com.brinefen.plan.delivery.rendering.json;

import com.brinefen.plan.delivery.domain.ActivityIndex;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlayerBaseOverviewJSONCreator {

    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final Formatters formatters;

    @Inject
    public PlayerBaseOverviewJSONCreator(PlanConfig config, DBSystem dbSystem, Formatters formatters) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.formatters = formatters;
    }

    public Map<String, Object> createJSONAsMap(UUID serverUUID) {
        long now = System.currentTimeMillis();
        // The setting is in minutes and converted to milliseconds, with a default of 30.
        long threshold = TimeUnit.MINUTES.toMillis(config.getLong("Time.Activity_index_threshold", 30));
        GenericFilter allTime = GenericFilter.server(serverUUID);
        // Players who have no sessions get no entry in this map, which is why groups looks them up
        // with getOrDefault.
        Map<UUID, List<FinishedSession>> sessions = dbSystem.getDatabase().query(SessionQueries.fetchSessions(allTime)).stream()
                .collect(Collectors.groupingBy(FinishedSession::playerUUID));
        List<PlayerQueries.UserInfo> players = dbSystem.getDatabase().query(PlayerQueries.fetchUserInfo(allTime));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("now", groups(now, players, sessions, threshold));
        json.put("thirtyDaysAgo", groups(now - 30 * DAY, players, sessions, threshold));
        return json;
    }

    /**
     * The players registered by the date in each activity group, with their average playtime and session count up to it.
     */
    private static Map<String, Object> groups(long date, List<PlayerQueries.UserInfo> players, Map<UUID, List<FinishedSession>> sessions, long threshold) {
        // Each eligible player becomes their session list cut off at the date, and is grouped
        // under the name of the group their index gives at that date. A player with no sessions is
        // still classified, from an empty list. A session that started before the date counts its
        // full length, even if it ended after.
        Map<String, List<List<FinishedSession>>> byGroup = players.stream().filter(player -> player.registered() <= date)
                .map(player -> sessions.getOrDefault(player.uuid(), List.of()).stream().filter(session -> session.start() <= date).toList())
                .collect(Collectors.groupingBy(played -> ActivityIndex.calculate(played, date, threshold).getGroup()));
        Map<String, Object> json = new LinkedHashMap<>();
        // The loop walks GROUPS rather than byGroup's keys, so groups with no players still
        // appear, with zeros, in a fixed order.
        for (String group : ActivityIndex.GROUPS) {
            List<List<FinishedSession>> members = byGroup.getOrDefault(group, List.of());
            Map<String, Object> figures = new LinkedHashMap<>();
            figures.put("players", members.size());
            // Total milliseconds are divided by the player count using long division. For example,
            // players with 3h and 1h average 2h. An empty group gives 0 instead of dividing by
            // zero.
            figures.put("averagePlaytime", members.isEmpty() ? 0 : members.stream().flatMap(List::stream).mapToLong(FinishedSession::getLength).sum() / members.size());
            // The division is done in double. For example, players with 3 and 4 sessions average
            // 3.5.
            figures.put("averageSessions", members.isEmpty() ? 0.0 : members.stream().mapToInt(List::size).sum() / (double) members.size());
            json.put(group, figures);
        }
        return json;
    }
}
