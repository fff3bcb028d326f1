/*
 * Averages playtime per player: the total length of the filter's sessions, divided by the number
 * of distinct players among them. Players without a matching session don't count toward the
 * divisor.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointType;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.List;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlaytimePerPlayerAverage implements Datapoint<Long> {

    private final DBSystem dbSystem;

    @Inject
    public PlaytimePerPlayerAverage(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public FormatType getFormatType() {
        return FormatType.TIME_AMOUNT;
    }

    @Override
    public DatapointType getType() {
        return DatapointType.PLAYTIME_PER_PLAYER_AVERAGE;
    }

    @Override
    public boolean supports(GenericFilter filter) {
        // Offered only when the filter names no single player.
        return filter.getPlayerUUID().isEmpty();
    }

    @Override
    public Optional<Long> getValue(GenericFilter filter) {
        List<FinishedSession> sessions = dbSystem.getDatabase().query(SessionQueries.fetchSessionsCountedOnce(filter));
        long players = sessions.stream().map(FinishedSession::playerUUID).distinct().count();
        // Integer division truncates: 5 400 000 over 4 players gives 1 350 000. No sessions means
        // no players and an empty value.
        return players == 0 ? Optional.empty() : Optional.of(sessions.stream().mapToLong(FinishedSession::getLength).sum() / players);
    }
}
