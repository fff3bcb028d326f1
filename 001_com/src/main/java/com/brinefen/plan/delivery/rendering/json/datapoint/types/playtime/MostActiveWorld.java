/*
 * Turns the filter's summed world times into one value: each world's playtime, keyed by world
 * name, paired with the time in all worlds, from which the largest share can be read.
 * WorldTimesForFilter does the querying and summing, and this class only regroups the result by
 * world.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.delivery.domain.OutOfCategory;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.domain.WorldTimes;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class MostActiveWorld implements Datapoint<OutOfCategory> {

    private final WorldTimesForFilter worldTimesForFilter;

    @Inject
    public MostActiveWorld(WorldTimesForFilter worldTimesForFilter) {
        this.worldTimesForFilter = worldTimesForFilter;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.SPECIAL;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.MOST_ACTIVE_WORLD;
    }

    @Override
    public Optional<OutOfCategory> getValue(GenericFilter filter) {
        WorldTimes worldTimes = worldTimesForFilter.getWorldTimes(filter);
        // Each world's time over its game modes, out of the time in all worlds.
        Map<String, Long> worlds = new HashMap<>();
        // Game modes collapse into the world's entry: a world with 600 000 in one mode and 400 000
        // in another becomes 1 000 000.
        worldTimes.getTimes().forEach((world, gameModes) -> worlds.put(world, gameModes.values().stream().mapToLong(Long::longValue).sum()));
        // The value is always present, even when no session matches, and then the map is empty.
        return Optional.of(new OutOfCategory(worlds, worldTimes.getTotal()));
    }
}
