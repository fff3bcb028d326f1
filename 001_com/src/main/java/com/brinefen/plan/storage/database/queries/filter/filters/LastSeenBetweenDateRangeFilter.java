/*
 * Keeps the players whose last-seen time is between after and before, with both ends included.
 * Last seen starts as each player's registration time and is then overwritten by the latest end of
 * that player's sessions.
 */
package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The players last seen in the range: their last session's end, or their registration if they have none (as the players table shows).
 */
@Singleton
public class LastSeenBetweenDateRangeFilter extends DateRangeFilter {

    @Inject
    public LastSeenBetweenDateRangeFilter(DBSystem dbSystem) {
        super(dbSystem);
    }

    @Override
    public String getKind() {
        return "lastSeenBetween";
    }

    @Override
    protected Set<UUID> getMatchingUUIDs(long after, long before) {
        SQLDB db = dbSystem.getDatabase();
        GenericFilter allTime = new GenericFilter(0, Long.MAX_VALUE, null, List.of());
        Map<UUID, Long> lastSeen = db.query(PlayerQueries.fetchPlayers(allTime)).stream()
                .collect(Collectors.toMap(PlayerQueries.PlayerInfo::uuid, PlayerQueries.PlayerInfo::registered));
        Map<UUID, Long> lastEnd = db.query(SessionQueries.fetchSessions(allTime)).stream()
                .collect(Collectors.toMap(FinishedSession::playerUUID, FinishedSession::end, Math::max));
        // Must come after the registration map is filled. putAll replaces the registration with
        // the last session end, so a player registered at 1000 whose last session ended at 8000
        // counts as seen at 8000.
        lastSeen.putAll(lastEnd);
        return lastSeen.entrySet().stream().filter(player -> player.getValue() >= after && player.getValue() <= before)
                .map(Map.Entry::getKey).collect(Collectors.toSet());
    }
}
