/*
 * Fetches all sessions ever recorded, passes them through SessionQueries.countedOnce with the full
 * server list, and derives every figure from that one list with two summing passes.
 */
package com.brinefen.plan.delivery.rendering.json.network;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.queries.ServerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;
import net.prinenix.plugin.server.PluginLogger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The sessions of every server in the database (a proxy's where it has no game server).
 */
@Singleton
public class NetworkSessionsOverviewJSONCreator {

    private final DBSystem dbSystem;
    private final PluginLogger logger;
    private final Locale locale;
    private final Formatters formatters;

    @Inject
    public NetworkSessionsOverviewJSONCreator(DBSystem dbSystem, PluginLogger logger, Locale locale, Formatters formatters) {
        this.dbSystem = dbSystem;
        this.logger = logger;
        this.locale = locale;
        this.formatters = formatters;
    }

    /**
     * Count, playtime, average length and AFK share of playtime.
     */
    public Map<String, Object> createJSONAsMap() {
        SQLDB db = dbSystem.getDatabase();
        List<FinishedSession> sessions = SessionQueries.countedOnce(db.query(SessionQueries.fetchSessions(new GenericFilter(0, Long.MAX_VALUE, null, List.of()))),
                db.query(ServerQueries.fetchAllServers()));
        // Lengths are summed into a long, so totals across many sessions do not overflow an int.
        long playtime = sessions.stream().mapToLong(FinishedSession::getLength).sum();
        long afkTime = sessions.stream().mapToLong(FinishedSession::afkTime).sum();
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("sessions", sessions.size());
        json.put("playtime", playtime);
        // Integer division truncates, so a playtime of 10 over 3 sessions gives 3; no sessions
        // gives 0 rather than dividing by zero.
        json.put("averageLength", sessions.isEmpty() ? 0 : playtime / sessions.size());
        // The result is a fraction from 0 to 1 when AFK time stays within playtime, so 250 AFK of
        // 1000 gives 0.25; zero playtime gives 0.0 instead of NaN.
        json.put("afkShare", playtime == 0 ? 0.0 : (double) afkTime / playtime);
        return json;
    }
}
