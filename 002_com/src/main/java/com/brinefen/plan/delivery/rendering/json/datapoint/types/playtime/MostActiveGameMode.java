/*
 * Serves the split of playtime by game mode as a JSON datapoint. getValue asks the shared
 * WorldTimesForFilter for the WorldTimes that match a filter, then wraps the game-mode times and
 * the overall total in an OutOfCategory. getPermission reads the same filter to choose which web
 * permission guards the result.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.delivery.domain.OutOfCategory;
import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.domain.WorldTimes;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class MostActiveGameMode implements Datapoint<OutOfCategory> {

    private final WorldTimesForFilter worldTimesForFilter;

    @Inject
    public MostActiveGameMode(WorldTimesForFilter worldTimesForFilter) {
        this.worldTimesForFilter = worldTimesForFilter;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.SPECIAL;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.MOST_ACTIVE_GAME_MODE;
    }

    @Override
    public WebPermission getPermission(GenericFilter filter) {
        // The player check runs first, so a filter that names both a player and servers needs the
        // player permission. Only a filter with neither a player nor servers falls through to the
        // network permission.
        if (filter.getPlayerUUID().isPresent()) {
            return WebPermission.DATA_PLAYER_MOST_ACTIVE_GAME_MODE;
        } else if (!filter.getServerUUIDs().isEmpty()) {
            return WebPermission.DATA_SERVER_MOST_ACTIVE_GAME_MODE;
        }
        return WebPermission.DATA_NETWORK_MOST_ACTIVE_GAME_MODE;
    }

    @Override
    public Optional<OutOfCategory> getValue(GenericFilter filter) {
        WorldTimes worldTimes = worldTimesForFilter.getWorldTimes(filter);
        // The Optional is always present here, because a newly built OutOfCategory is never null.
        return Optional.of(new OutOfCategory(worldTimes.computeGMTimes(), worldTimes.getTotal()));
    }
}
