/*
 * Presents the filter's playtime per world as pie slices. WorldTimesForFilter sums each session's
 * world and game mode times, and PieGraphFactory.worldPie collapses the game modes and orders the
 * worlds largest first.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.delivery.rendering.json.graphs.pie.PieGraphFactory;

import java.util.List;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class WorldPie implements Datapoint<List<PieGraphFactory.Slice>> {

    private final WorldTimesForFilter worldTimesForFilter;
    private final PieGraphFactory pieGraphFactory;

    @Inject
    public WorldPie(WorldTimesForFilter worldTimesForFilter, PieGraphFactory pieGraphFactory) {
        this.worldTimesForFilter = worldTimesForFilter;
        this.pieGraphFactory = pieGraphFactory;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.SPECIAL;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.WORLD_PIE;
    }

    @Override
    public Optional<List<PieGraphFactory.Slice>> getValue(GenericFilter filter) {
        // Always present, whatever the filter matches; slices appear only for worlds that the
        // sessions recorded.
        return Optional.of(pieGraphFactory.worldPie(worldTimesForFilter.getWorldTimes(filter)));
    }
}
