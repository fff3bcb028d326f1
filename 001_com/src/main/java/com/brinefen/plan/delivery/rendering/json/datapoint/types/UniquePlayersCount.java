/*
 * Counts distinct players who have at least one session matching the filter, using the
 * counted-once session query.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class UniquePlayersCount implements Datapoint<Long> {

    private final DBSystem dbSystem;

    @Inject
    public UniquePlayersCount(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.NUMBER;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.UNIQUE_PLAYERS_COUNT;
    }

    @Override
    public boolean supports(GenericFilter filter) {
        // Filters naming one player are refused, so /v1/datapoint answers 400 for them.
        return filter.getPlayerUUID().isEmpty();
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        // Distinct on the player UUID makes a player with five sessions count once: three sessions
        // by two players give 2. No sessions give Optional.of(0).
        return Optional.of(dbSystem.getDatabase().query(SessionQueries.fetchSessionsCountedOnce(filter)).stream()
                .map(FinishedSession::playerUUID).distinct().count());
    }
}
