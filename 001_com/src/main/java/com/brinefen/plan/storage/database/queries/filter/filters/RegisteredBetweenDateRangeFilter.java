/*
 * Keeps the players whose registration time lies between after and before, with both ends
 * included, scanning every stored player. The options are the data range from DateRangeFilter.
 */
package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The players whose first join anywhere is in the range.
 */
@Singleton
public class RegisteredBetweenDateRangeFilter extends DateRangeFilter {

    @Inject
    public RegisteredBetweenDateRangeFilter(DBSystem dbSystem) {
        super(dbSystem);
    }

    @Override
    public String getKind() {
        return "registeredBetween";
    }

    @Override
    protected Set<UUID> getMatchingUUIDs(long after, long before) {
        // Both bounds are inclusive: with after 100 and before 200, players registered at 100 or
        // at 200 match and one registered at 201 does not.
        return dbSystem.getDatabase().query(PlayerQueries.fetchPlayers(new GenericFilter(0, Long.MAX_VALUE, null, List.of()))).stream()
                .filter(player -> player.registered() >= after && player.registered() <= before)
                .map(PlayerQueries.PlayerInfo::uuid).collect(Collectors.toSet());
    }
}
