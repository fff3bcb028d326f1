/*
 * Lists the UUIDs of all stored players. It does not implement Filter, so it has no kind and can't
 * be named in a chain; QueryFilters uses it as the set that the first step narrows.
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
 * Where every query starts: all stored players.
 */
@Singleton
public class AllPlayersFilter {

    private final DBSystem dbSystem;

    @Inject
    public AllPlayersFilter(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    public Set<UUID> getMatchingUUIDs() {
        // Every call queries the database again, so each apply starts from the players stored at
        // that moment.
        return dbSystem.getDatabase().query(PlayerQueries.fetchPlayers(new GenericFilter(0, Long.MAX_VALUE, null, List.of()))).stream()
                .map(PlayerQueries.PlayerInfo::uuid).collect(Collectors.toSet());
    }
}
