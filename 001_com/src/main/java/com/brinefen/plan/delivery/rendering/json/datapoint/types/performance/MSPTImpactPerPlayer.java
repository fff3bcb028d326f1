/*
 * Reports milliseconds per tick per online player, as a decimal, from the filtered servers' pooled
 * minute samples.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.ratio;
import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.samples;

@Singleton
public class MSPTImpactPerPlayer implements PerformanceDatapoint<Double> {

    private final DBSystem dbSystem;

    @Inject
    public MSPTImpactPerPlayer(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.DECIMAL;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.MSPT_IMPACT_PER_PLAYER;
    }

    @Override
    public Optional<Double> getValue(GenericFilter filter) {
        // Only samples with a measured msptAverage enter either average. This leaves out a proxy's
        // player counts, which would count players already on the game servers a second time.
        // Example: 30 ms over an average of 20 players gives 1.5; no players online gives empty.
        return ratio(samples(dbSystem, filter), TPS::msptAverage, TPS::playersOnline);
    }
}
