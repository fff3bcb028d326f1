/*
 * Counts players whose activity index, computed at the end of the range, falls in the regular
 * group or any group listed before it in ActivityIndex.GROUPS. All sessions from the epoch up to
 * that moment are grouped by player. Each group is then passed to ActivityIndex.calculate together
 * with the configured threshold.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types;

import com.brinefen.plan.delivery.domain.ActivityIndex;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class RegularPlayers implements Datapoint<Long> {

    private final DBSystem dbSystem;
    private final PlanConfig config;

    @Inject
    public RegularPlayers(DBSystem dbSystem, PlanConfig config) {
        this.dbSystem = dbSystem;
        this.config = config;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.NUMBER;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.REGULAR_PLAYERS;
    }

    @Override
    public boolean supports(GenericFilter filter) {
        // Filters naming one player are refused, so /v1/datapoint answers 400 for them.
        return filter.getPlayerUUID().isEmpty();
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        // The index is taken at the range's end, but never later than now, so a range ending in
        // the future is measured at the present moment.
        long date = Math.min(filter.getBefore(), System.currentTimeMillis());
        // The setting is read in minutes, defaulting to 30, and turned into milliseconds: 30
        // becomes 1 800 000.
        long threshold = TimeUnit.MINUTES.toMillis(config.getLong("Time.Activity_index_threshold", 30));
        // Groups are compared by their position in ActivityIndex.GROUPS, so the test below accepts
        // the regular group and every group before it in that list.
        int regular = ActivityIndex.GROUPS.indexOf(ActivityIndex.REGULAR);
        // Sessions from the start, so one that began before the index's three weeks still counts its part in them.
        return Optional.of(dbSystem.getDatabase().query(SessionQueries.fetchSessionsCountedOnce(new GenericFilter(0, date, null, filter.getServerUUIDs()))).stream()
                .collect(Collectors.groupingBy(FinishedSession::playerUUID)).values().stream()
                .filter(sessions -> ActivityIndex.GROUPS.indexOf(ActivityIndex.calculate(sessions, date, threshold).getGroup()) <= regular)
                .count());
    }
}
