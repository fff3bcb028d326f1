/*
 * Averages playtime over the days that had play: the filter's sessions are summed, then divided by
 * the number of distinct days they fall on, keyed by UniquePlayersPerDayAverage.day with the
 * config.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersPerDayAverage;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.List;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlaytimePerDayAverage implements Datapoint<Long> {

    private final PlanConfig config;
    private final DBSystem dbSystem;

    @Inject
    public PlaytimePerDayAverage(PlanConfig config, DBSystem dbSystem) {
        this.config = config;
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.TIME_AMOUNT;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.PLAYTIME_PER_DAY_AVERAGE;
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        List<FinishedSession> sessions = dbSystem.getDatabase().query(SessionQueries.fetchSessionsCountedOnce(filter));
        // Over the days on which sessions started, as the other per-day averages.
        long days = sessions.stream().map(session -> UniquePlayersPerDayAverage.day(session.start(), config)).distinct().count();
        // Division truncates: sessions totaling 7 000 001 over 2 days give 3 500 000. With no
        // sessions there are no days, and the value is empty instead of a division by zero.
        return days == 0 ? Optional.empty() : Optional.of(sessions.stream().mapToLong(FinishedSession::getLength).sum() / days);
    }
}
