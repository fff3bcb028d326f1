/*
 * Gives the smallest free disk space reading for a filter. It takes the minimum of the measured
 * freeDiskSpace values from PerformanceDatapoint.samples.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.measured;
import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.optional;
import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.samples;

@Singleton
public class DiskMin implements PerformanceDatapoint<Long> {

    private final DBSystem dbSystem;

    @Inject
    public DiskMin(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.NUMBER;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.DISK_MIN;
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        // measured supplies the readings whose min() is taken. optional converts that result, so
        // Double::longValue can truncate it, turning 512.7 into 512. When there is no minimum, the
        // result stays empty.
        return optional(measured(samples(dbSystem, filter), TPS::freeDiskSpace).min()).map(Double::longValue);
    }
}
