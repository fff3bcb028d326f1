/*
 * Gives the largest free disk space reading for a filter. It passes the samples from
 * PerformanceDatapoint.samples to the max helper, reading freeDiskSpace from each sample.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.max;
import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.samples;

@Singleton
public class DiskMax implements PerformanceDatapoint<Long> {

    private final DBSystem dbSystem;

    @Inject
    public DiskMax(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.NUMBER;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.DISK_MAX;
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        // The Double from max is truncated toward zero by Double::longValue, so 1 234.9 becomes 1
        // 234. An empty result stays empty.
        return max(samples(dbSystem, filter), TPS::freeDiskSpace).map(Double::longValue);
    }
}
