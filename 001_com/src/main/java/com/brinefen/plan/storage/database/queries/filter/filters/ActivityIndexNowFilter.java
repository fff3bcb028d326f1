/*
 * Picks the players whose activity index at a given time falls in the selected groups.
 * getMatchingUUIDs uses the current time. inGroupsAt fetches the sessions, groups them by player,
 * then scores each player registered by that time with ActivityIndex.calculate and keeps those
 * whose group is selected. ActivityIndexOnDateFilter reuses inGroupsAt with a date taken from the
 * parameters.
 */
package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.delivery.domain.ActivityIndex;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;
import com.brinefen.plan.storage.database.queries.filter.Filter;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The players in the selected activity groups now, from their sessions on every server.
 */
@Singleton
public class ActivityIndexNowFilter implements Filter {

    protected final PlanConfig config;
    protected final DBSystem dbSystem;

    @Inject
    public ActivityIndexNowFilter(PlanConfig config, DBSystem dbSystem) {
        this.config = config;
        this.dbSystem = dbSystem;
    }

    @Override
    public String getKind() {
        return "activityIndexNow";
    }

    @Override
    public Map<String, Object> getOptions() {
        return Map.of("options", ActivityIndex.GROUPS);
    }

    @Override
    public Set<UUID> getMatchingUUIDs(Map<String, Object> parameters) {
        return inGroupsAt(System.currentTimeMillis(), Filter.selected(parameters, ActivityIndex.GROUPS));
    }

    /**
     * The players registered by the date whose activity index at the date is in one of the groups.
     */
    protected Set<UUID> inGroupsAt(long date, List<String> groups) {
        SQLDB db = dbSystem.getDatabase();
        // The configured threshold is in minutes, 30 when unset, and is turned into milliseconds,
        // so 30 gives 1,800,000.
        long thresholdMs = TimeUnit.MINUTES.toMillis(config.getLong("Time.Activity_index_threshold", 30));
        // Sessions are fetched with 0 and the date as the filter's bounds, then grouped by player
        // UUID for the per-player calculation below.
        Map<UUID, List<FinishedSession>> sessions = db.query(SessionQueries.fetchSessions(new GenericFilter(0, date, null, List.of()))).stream()
                .collect(Collectors.groupingBy(FinishedSession::playerUUID));
        return db.query(PlayerQueries.fetchPlayers(new GenericFilter(0, Long.MAX_VALUE, null, List.of()))).stream()
                .filter(player -> player.registered() <= date)
                .map(PlayerQueries.PlayerInfo::uuid)
                .filter(player -> groups.contains(ActivityIndex.calculate(sessions.getOrDefault(player, List.of()), date, thresholdMs).getGroup()))
                .collect(Collectors.toSet());
    }
}
