/*
 * Divides the number of new players in the filter's range by the number of distinct days on which
 * sessions in that range started. Days are taken in the configured display zone through
 * UniquePlayersPerDayAverage.day.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class NewPlayersPerDayAverage implements Datapoint<Double> {

    private final PlanConfig config;
    private final DBSystem dbSystem;

    @Inject
    public NewPlayersPerDayAverage(PlanConfig config, DBSystem dbSystem) {
        this.config = config;
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.DECIMAL;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.NEW_PLAYERS_PER_DAY_AVERAGE;
    }

    @Override
    public boolean supports(GenericFilter filter) {
        // Filters naming one player are refused, so /v1/datapoint answers 400 for them.
        return filter.getPlayerUUID().isEmpty();
    }

    @Override
    public Optional<Double> getValue(GenericFilter filter) {
        // Over the days on which sessions started, as the other per-day averages.
        long days = dbSystem.getDatabase().query(SessionQueries.fetchSessionsCountedOnce(filter)).stream()
                .map(session -> UniquePlayersPerDayAverage.day(session.start(), config)).distinct().count();
        // No sessions means no days, so the result is empty instead of a division by zero. With
        // days counted, 6 new players over 4 active days give 1.5. The numerator and the day count
        // come from two separate queries.
        return days == 0 ? Optional.empty() : Optional.of((double) NewPlayers.registrations(dbSystem, filter).size() / days);
    }
}
