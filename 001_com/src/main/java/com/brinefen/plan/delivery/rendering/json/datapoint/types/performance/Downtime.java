/*
 * Gives the total downtime for a filter by passing the samples grouped by byServer to the gaps
 * helper.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.byServer;
import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.gaps;

@Singleton
public class Downtime implements PerformanceDatapoint<Long> {

    private final DBSystem dbSystem;

    @Inject
    public Downtime(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.TIME_AMOUNT;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.DOWNTIME;
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        // Whatever gaps returns is wrapped in Optional.of, so this figure is never empty, and
        // FormatType.TIME_AMOUNT shows it as a duration.
        return Optional.of(gaps(byServer(dbSystem, filter), true));
    }
}
