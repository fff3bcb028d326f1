/*
 * Computes the percentage of new players in the filter's range who came back at least a day after
 * registering. NewPlayers.registrations supplies each new player's first-join time. Then every
 * session from the range start onward is scanned for a qualifying return. Filters naming a player
 * are refused by supports.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class NewPlayerRetention implements Datapoint<Double> {

    /**
     * One day in milliseconds: a return session must start at least this long after the first
     * join.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private final DBSystem dbSystem;

    @Inject
    public NewPlayerRetention(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.PERCENTAGE;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.NEW_PLAYER_RETENTION;
    }

    @Override
    public boolean supports(GenericFilter filter) {
        // Filters naming one player are refused, so /v1/datapoint answers 400 for them.
        return filter.getPlayerUUID().isEmpty();
    }

    @Override
    public Optional<Double> getValue(GenericFilter filter) {
        Map<UUID, Long> registered = NewPlayers.registrations(dbSystem, filter);
        // No new players means no figure, which also keeps the division below from dividing by
        // zero.
        if (registered.isEmpty()) return Optional.empty();
        // Sessions after the range count too: a player who joined at its end can only come back after it.
        GenericFilter since = new GenericFilter(filter.getAfter(), Long.MAX_VALUE, null, filter.getServerUUIDs());
        // Each player counts once, however many returns they have. A player registered at 1 000
        // with sessions starting at 1 000 and at 1 000 + DAY + 5 counts, because only the second
        // qualifies.
        long retained = dbSystem.getDatabase().query(SessionQueries.fetchSessionsCountedOnce(since)).stream()
                .filter(session -> registered.containsKey(session.playerUUID()) && session.start() >= registered.get(session.playerUUID()) + DAY)
                .map(FinishedSession::playerUUID).distinct().count();
        // A percentage rather than a fraction: 3 retained out of 8 registered gives 37.5.
        return Optional.of(100.0 * retained / registered.size());
    }
}
