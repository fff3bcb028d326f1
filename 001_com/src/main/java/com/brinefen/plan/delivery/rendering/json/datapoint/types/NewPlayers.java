/*
 * Counts players whose first join to the filter's servers falls within the filter's range.
 * registrations finds each player's earliest registration over all time and keeps only those
 * inside the range. NewPlayerRetention and NewPlayersPerDayAverage reuse it, so changing it
 * changes all three figures.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class NewPlayers implements Datapoint<Long> {

    private final DBSystem dbSystem;

    @Inject
    public NewPlayers(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.NUMBER;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.NEW_PLAYERS;
    }

    @Override
    public boolean supports(GenericFilter filter) {
        // Filters naming one player are refused, so /v1/datapoint answers 400 for them.
        return filter.getPlayerUUID().isEmpty();
    }

    /**
     * When each player who is new within the filter's range first joined its servers (any server, for the network).
     */
    static Map<UUID, Long> registrations(DBSystem dbSystem, GenericFilter filter) {
        // All time, so that joining one more server does not make a player new.
        GenericFilter allTime = new GenericFilter(0, Long.MAX_VALUE, null, filter.getServerUUIDs());
        // A player can appear in several records, so duplicates merge with Math::min to the
        // earliest time. Records at 500 and 900 give 500.
        Map<UUID, Long> firstJoins = dbSystem.getDatabase().query(PlayerQueries.fetchUserInfo(allTime)).stream()
                .collect(Collectors.toMap(PlayerQueries.UserInfo::uuid, PlayerQueries.UserInfo::registered, Math::min, HashMap::new));
        // Both bounds are inclusive: with a range of 1 000 to 2 000, a first join at 2 000 stays
        // and one at 999 is dropped. Removing through values() edits the map itself.
        firstJoins.values().removeIf(registered -> registered < filter.getAfter() || registered > filter.getBefore());
        return firstJoins;
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        // The map's int size is widened to long. An empty map gives 0, never an empty Optional.
        return Optional.of((long) registrations(dbSystem, filter).size());
    }
}
