/*
 * Averages, over the days on which sessions in the filter's range started, how many distinct
 * players started a session that day. It also provides day, which turns a time into a date in the
 * configured display zone. NewPlayersPerDayAverage uses day too, so both averages count days the
 * same way.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.time.Instant;
import java.time.LocalDate;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class UniquePlayersPerDayAverage implements Datapoint<Double> {

    private final PlanConfig config;
    private final DBSystem dbSystem;

    @Inject
    public UniquePlayersPerDayAverage(PlanConfig config, DBSystem dbSystem) {
        this.config = config;
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.DECIMAL;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.UNIQUE_PLAYERS_PER_DAY_AVERAGE;
    }

    @Override
    public boolean supports(GenericFilter filter) {
        // Filters naming one player are refused, so /v1/datapoint answers 400 for them.
        return filter.getPlayerUUID().isEmpty();
    }

    /**
     * The day of the time in the zone that dates are shown in; the per-day averages count their days by it.
     */
    public static LocalDate day(long epochMs, PlanConfig config) {
        // The zone comes from Formatters.timeZone. A session starting shortly before midnight UTC
        // can therefore land on the next date in a zone ahead of UTC.
        return LocalDate.ofInstant(Instant.ofEpochMilli(epochMs), Formatters.timeZone(config));
    }

    /**
     * Sessions are grouped by start day into sets of player UUIDs, so a player counts once per day
     * however many sessions they start, and the set sizes are averaged. Days with players {A, B}
     * and {A} give 1.5. No sessions leave average() empty, and the result is then an empty
     * Optional.
     */
    @Override
    public Optional<Double> getValue(GenericFilter filter) {
        // Averaged over the days on which sessions started: an all-time range has no days of its own to count.
        return dbSystem.getDatabase().query(SessionQueries.fetchSessionsCountedOnce(filter)).stream()
                .collect(Collectors.groupingBy(session -> day(session.start(), config), Collectors.mapping(FinishedSession::playerUUID, Collectors.toSet())))
                .values().stream().mapToInt(Set::size).average().stream().boxed().findFirst();
    }
}
