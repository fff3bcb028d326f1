/*
 * Reports the highest mspt95th figure among only the minute samples whose TPS fell under the
 * configured low-TPS threshold, as a decimal. Samples from all filtered servers are pooled,
 * narrowed with lowTPS using the injected config, then passed to max.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.lowTPS;
import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.max;
import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.samples;

@Singleton
public class MSPTMax95thWithLowTPS implements PerformanceDatapoint<Double> {

    /**
     * Supplies Time.Low_TPS_threshold to lowTPS on each call, with 15 passed as the default
     * argument.
     */
    private final PlanConfig config;
    private final DBSystem dbSystem;

    @Inject
    public MSPTMax95thWithLowTPS(PlanConfig config, DBSystem dbSystem) {
        this.config = config;
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.DECIMAL;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.MSPT_MAX95TH_WITH_LOW_TPS;
    }

    @Override
    public Optional<Double> getValue(GenericFilter filter) {
        // A sample with a null TPS is never low. If no low sample has a measured mspt95th, the
        // value is empty rather than zero.
        return max(samples(dbSystem, filter).stream().filter(sample -> lowTPS(config, sample)).toList(), TPS::mspt95th);
    }
}
