package com.brinefen.plan.delivery.rendering.json.network;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPlaytimeForFilter;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;
import net.prinenix.plugin.server.PluginLogger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The sessions of every server in the database.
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
     * Count, average length, AFK share of playtime and the three servers played most.
     */
    public Map<String, Object> createJSONAsMap() {
        GenericFilter allTime = new GenericFilter(0, Long.MAX_VALUE, null, List.of());
        List<FinishedSession> sessions = dbSystem.getDatabase().query(SessionQueries.fetchSessions(allTime));
        long playtime = sessions.stream().mapToLong(FinishedSession::getLength).sum();
        long afkTime = sessions.stream().mapToLong(FinishedSession::afkTime).sum();
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("sessions", sessions.size());
        json.put("averageLength", sessions.isEmpty() ? 0 : playtime / sessions.size());
        json.put("afkShare", playtime == 0 ? 0.0 : (double) afkTime / playtime);
        json.put("mostActiveServers", ServerPlaytimeForFilter.getPlaytimes(dbSystem.getDatabase(), allTime).entrySet().stream()
                .sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(3)
                .map(server -> Map.of("server", server.getKey(), "time", server.getValue())).toList());
        return json;
    }
}
