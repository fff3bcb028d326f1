/*
 * Reports the total AFK time, as a time amount, summed over the sessions that the filter's session
 * query returns.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class AfkTime implements Datapoint<Long> {

    private final DBSystem dbSystem;

    @Inject
    public AfkTime(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.TIME_AMOUNT;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.AFK_TIME;
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        // Sums each session's afkTime. With no sessions the sum is 0, so the value is always
        // present, unlike the AFK percentage, which is empty without playtime.
        return Optional.of(dbSystem.getDatabase().query(SessionQueries.fetchSessionsCountedOnce(filter)).stream()
                .mapToLong(FinishedSession::afkTime).sum());
    }
}
