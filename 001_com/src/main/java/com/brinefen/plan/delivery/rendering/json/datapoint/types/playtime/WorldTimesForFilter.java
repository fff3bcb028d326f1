/*
 * Sums the world and game mode times of sessions into one WorldTimes. getWorldTimes fetches the
 * filter's sessions first, and sum is static so GraphJSONCreator can apply it to a server's
 * unfiltered sessions.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.WorldTimes;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.List;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class WorldTimesForFilter {

    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;

    @Inject
    public WorldTimesForFilter(DBSystem dbSystem, ServerInfo serverInfo) {
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
    }

    /**
     * The world times of the filter's sessions, added up.
     */
    public WorldTimes getWorldTimes(GenericFilter filter) {
        return sum(dbSystem.getDatabase().query(SessionQueries.fetchSessionsCountedOnce(filter)));
    }

    /**
     * Every (world, game mode, time) entry of every session is passed to add on one new
     * WorldTimes, so repeated keys across sessions combine only as far as add merges them. An
     * empty list returns the new WorldTimes with nothing added.
     */
    public static WorldTimes sum(List<FinishedSession> sessions) {
        WorldTimes sum = new WorldTimes();
        sessions.forEach(session -> session.worldTimes().getTimes()
                .forEach((world, gameModes) -> gameModes.forEach((gameMode, time) -> sum.add(world, gameMode, time))));
        return sum;
    }
}
