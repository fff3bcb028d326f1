/*
 * Reports the largest change in average milliseconds per tick between consecutive samples of any
 * one filtered server, as a decimal. jitter works on per-server lists, so a pair never spans two
 * servers.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.byServer;
import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.jitter;
import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.optional;

@Singleton
public class MSPTJitterMax implements PerformanceDatapoint<Double> {

    private final DBSystem dbSystem;

    @Inject
    public MSPTJitterMax(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.DECIMAL;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.MSPT_JITTER_MAX;
    }

    @Override
    public Optional<Double> getValue(GenericFilter filter) {
        // Example: servers at 10, 14, 11 ms and at 20, 20 ms give changes of 4, 3 and 0, so the
        // result is 4. A pair is skipped when either side is null or negative, and with no pair
        // the value is empty.
        return optional(jitter(byServer(dbSystem, filter)).max());
    }
}
