/*
 * Reports the percentage of the filtered servers' minute samples in which at least one player was
 * online.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.List;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.samples;

@Singleton
public class ServerOccupied implements PerformanceDatapoint<Double> {

    private final DBSystem dbSystem;

    @Inject
    public ServerOccupied(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.PERCENTAGE;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.SERVER_OCCUPIED;
    }

    @Override
    public Optional<Double> getValue(GenericFilter filter) {
        List<TPS> samples = samples(dbSystem, filter);
        // Guards the division below, since with no samples there is no share to report.
        if (samples.isEmpty()) return Optional.empty();
        // 100.0 is multiplied first so that the long count divides as a double. For example, 45
        // occupied samples out of 60 give 75.0 instead of an integer 0.
        return Optional.of(100.0 * samples.stream().filter(sample -> sample.playersOnline() > 0).count() / samples.size());
    }
}
