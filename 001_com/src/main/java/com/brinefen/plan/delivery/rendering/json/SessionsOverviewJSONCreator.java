/*
 * Builds the sessions overview for one server as a map ready for JSON. It fetches every session
 * matching the server filter, sums their lengths and AFK times, and totals each world's time
 * across all game modes. It then fills a LinkedHashMap, so the keys come out in the order they are
 * put in. The database is queried once per call and nothing is kept between calls.
 */
package com.brinefen.plan.delivery.rendering.json;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;
import net.prinenix.plugin.server.PluginLogger;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class SessionsOverviewJSONCreator {

    private final DBSystem dbSystem;
    private final PluginLogger logger;
    private final Locale locale;
    private final Formatters formatters;

    @Inject
    public SessionsOverviewJSONCreator(DBSystem dbSystem, PluginLogger logger, Locale locale, Formatters formatters) {
        this.dbSystem = dbSystem;
        this.logger = logger;
        this.locale = locale;
        this.formatters = formatters;
    }

    /**
     * All the server's sessions: count, average length, AFK share of playtime and the three worlds played most.
     */
    public Map<String, Object> createJSONAsMap(UUID serverUUID) {
        List<FinishedSession> sessions = dbSystem.getDatabase().query(SessionQueries.fetchSessions(GenericFilter.server(serverUUID)));
        long playtime = sessions.stream().mapToLong(FinishedSession::getLength).sum();
        long afkTime = sessions.stream().mapToLong(FinishedSession::afkTime).sum();
        Map<String, Long> worldTimes = new HashMap<>();
        // Each session maps a world to its per-game-mode times, which are summed and merged into
        // the running total for that world. A world with 100 and 50 in one session and 30 in
        // another ends at 180.
        sessions.forEach(session -> session.worldTimes().getTimes().forEach((world, gameModes) ->
                worldTimes.merge(world, gameModes.values().stream().mapToLong(Long::longValue).sum(), Long::sum)));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("sessions", sessions.size());
        // Integer division in the units getLength returns: 10 000 over 3 sessions gives 3 333. An
        // empty list gives 0 instead of dividing by zero.
        json.put("averageLength", sessions.isEmpty() ? 0 : playtime / sessions.size());
        // A fraction, not a percentage: 1 800 AFK out of 7 200 gives 0.25. Zero playtime gives 0.0
        // rather than NaN.
        json.put("afkShare", playtime == 0 ? 0.0 : (double) afkTime / playtime);
        // Sorted by total time, largest first, and cut to three, so fewer worlds give a shorter
        // list. Equal totals keep the unspecified order of the HashMap they came from.
        json.put("mostActiveWorlds", worldTimes.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).limit(3)
                .map(world -> Map.of("world", world.getKey(), "time", world.getValue())).toList());
        return json;
    }
}
