/*
 * Reports AFK time as a percentage of playtime over the filter's sessions, using the same session
 * query as the AFK total.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.List;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class AfkTimePercentage implements Datapoint<Double> {

    private final DBSystem dbSystem;

    @Inject
    public AfkTimePercentage(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.PERCENTAGE;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.AFK_TIME_PERCENTAGE;
    }

    @Override
    public Optional<Double> getValue(GenericFilter filter) {
        // The list is fetched once and streamed twice, so both sums cover exactly the same
        // sessions.
        List<FinishedSession> sessions = dbSystem.getDatabase().query(SessionQueries.fetchSessionsCountedOnce(filter));
        // Playtime is the sum of session lengths. For example, 3,600,000 ms of sessions with
        // 900,000 ms AFK give 25.0.
        long playtime = sessions.stream().mapToLong(FinishedSession::getLength).sum();
        // Percent of the playtime; none without playtime.
        return playtime == 0 ? Optional.empty() : Optional.of(100.0 * sessions.stream().mapToLong(FinishedSession::afkTime).sum() / playtime);
    }
}
