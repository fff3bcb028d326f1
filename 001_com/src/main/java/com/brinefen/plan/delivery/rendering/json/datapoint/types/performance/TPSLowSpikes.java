/*
 * Counts low-TPS spikes across the filtered servers, as a whole number. For each server's
 * oldest-first samples, it counts the samples that are under the configured threshold while the
 * sample before is not. The per-server counts are then summed.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.Optional;
import java.util.stream.IntStream;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.byServer;
import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.lowTPS;

@Singleton
public class TPSLowSpikes implements PerformanceDatapoint<Long> {

    private final PlanConfig config;
    private final DBSystem dbSystem;

    @Inject
    public TPSLowSpikes(PlanConfig config, DBSystem dbSystem) {
        this.config = config;
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.NUMBER;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.TPS_LOW_SPIKES;
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        // A spike is a run of low samples, so count the samples that start one.
        return Optional.of(byServer(dbSystem, filter).stream().mapToLong(samples -> IntStream.range(0, samples.size())
                .filter(i -> lowTPS(config, samples.get(i)) && (i == 0 || !lowTPS(config, samples.get(i - 1)))).count()).sum());
    }
}
