/*
 * Reports the highest number of players online in any minute sample of the filtered servers, as a
 * whole number.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.storage.database.DBSystem;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

import static com.brinefen.plan.delivery.rendering.json.datapoint.types.performance.PerformanceDatapoint.samples;

@Singleton
public class PlayersOnlinePeak implements PerformanceDatapoint<Long> {

    private final DBSystem dbSystem;
    private final ServerSensor<?> sensor;

    @Inject
    public PlayersOnlinePeak(DBSystem dbSystem, ServerSensor<?> sensor) {
        this.dbSystem = dbSystem;
        this.sensor = sensor;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.NUMBER;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.PLAYERS_ONLINE_PEAK;
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        // Each count is widened to long before comparing, and no sample is filtered out
        // beforehand. With no samples in range, the stream's max is empty. For example, samples of
        // 3, 17 and 9 give 17.
        return samples(dbSystem, filter).stream().map(sample -> (long) sample.playersOnline()).max(Long::compare);
    }
}
