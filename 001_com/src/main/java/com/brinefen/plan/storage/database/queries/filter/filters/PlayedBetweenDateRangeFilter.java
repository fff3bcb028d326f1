/*
 * Keeps the players with a session that overlaps the range from after to before.
 */
package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The players online at some time in the range: a session of theirs overlaps it.
 */
@Singleton
public class PlayedBetweenDateRangeFilter extends DateRangeFilter {

    @Inject
    public PlayedBetweenDateRangeFilter(DBSystem dbSystem) {
        super(dbSystem);
    }

    @Override
    public String getKind() {
        return "playedBetween";
    }

    @Override
    protected Set<UUID> getMatchingUUIDs(long after, long before) {
        // The database query is given before as its upper bound, and the end check drops sessions
        // that ended earlier than after. For the range 100 to 200, a session from 50 to 150 is
        // kept and a session from 50 to 90 is not.
        return dbSystem.getDatabase().query(SessionQueries.fetchSessions(new GenericFilter(0, before, null, List.of()))).stream()
                .filter(session -> session.end() >= after).map(FinishedSession::playerUUID).collect(Collectors.toSet());
    }
}
