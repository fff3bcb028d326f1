/*
 * Totals player kills, mob kills and deaths for one server over the last 7 days, the last 30 days
 * and all time. createJSONAsMap loads all of the server's sessions once and filters them by start
 * time for each window. The static kills method does the counting and is also used by
 * PlayerJSONCreator and ServerOverviewJSONCreator, so its keys and K/D rule are shared by all
 * three outputs.
 */
package com.brinefen.plan.delivery.rendering.json;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PvPPvEJSONCreator {

    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private final DBSystem dbSystem;
    private final Formatters formatters;

    @Inject
    public PvPPvEJSONCreator(DBSystem dbSystem, Formatters formatters) {
        this.dbSystem = dbSystem;
        this.formatters = formatters;
    }

    public Map<String, Object> createJSONAsMap(UUID serverUUID) {
        long now = System.currentTimeMillis();
        List<FinishedSession> sessions = dbSystem.getDatabase().query(SessionQueries.fetchSessions(GenericFilter.server(serverUUID)));
        Map<String, Object> json = new LinkedHashMap<>();
        // Windows are chosen by session start, so a session begun before the window counts only in
        // the wider windows.
        json.put("last7days", kills(sessions.stream().filter(session -> session.start() >= now - 7 * DAY).toList()));
        json.put("last30days", kills(sessions.stream().filter(session -> session.start() >= now - 30 * DAY).toList()));
        json.put("allTime", kills(sessions));
        return json;
    }

    /**
     * Player kills, mob kills and deaths of the sessions; K/D is player kills per death (per one death where there were none).
     */
    static Map<String, Object> kills(List<FinishedSession> sessions) {
        // Player kills are counted from the length of each session's kill list, while mob kills
        // and deaths are stored counts.
        int playerKills = sessions.stream().mapToInt(session -> session.playerKills().size()).sum();
        int deaths = sessions.stream().mapToInt(FinishedSession::deaths).sum();
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("playerKills", playerKills);
        json.put("mobKills", sessions.stream().mapToInt(FinishedSession::mobKills).sum());
        json.put("deaths", deaths);
        // For example, 10 kills and 4 deaths give 2.5, and 3 kills with 0 deaths give 3.0.
        json.put("kdr", (double) playerKills / Math.max(deaths, 1));
        return json;
    }
}
