/*
 * Builds the network overview as an ordered map. One query fetches the last 30 days of sessions,
 * passed through SessionQueries.countedOnce with every server, and another fetches every player
 * ever registered. period then filters those same two lists in memory for each window, so the
 * 7-day and previous-week figures need no queries of their own. The server count, total players,
 * the answering server's online count and its uptime are added last.
 */
package com.brinefen.plan.delivery.rendering.json.network;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.ServerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;
import net.prinenix.plugin.server.PluginLogger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The players and sessions of every server in the database (a proxy's sessions where it has no game server).
 */
@Singleton
public class NetworkOverviewJSONCreator {

    /**
     * One day in milliseconds, 86,400,000; multiplying it by int literals such as 30 stays in long
     * arithmetic.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final ServerSensor<?> sensor;
    private final ServerUptimeCalculator serverUptimeCalculator;
    private final Formatters formatters;
    private final PluginLogger logger;
    private final Locale locale;

    @Inject
    public NetworkOverviewJSONCreator(PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo, ServerSensor<?> sensor, ServerUptimeCalculator serverUptimeCalculator, Formatters formatters, PluginLogger logger, Locale locale) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.sensor = sensor;
        this.serverUptimeCalculator = serverUptimeCalculator;
        this.formatters = formatters;
        this.logger = logger;
        this.locale = locale;
    }

    public Map<String, Object> createJSONAsMap() {
        long now = System.currentTimeMillis();
        SQLDB db = dbSystem.getDatabase();
        List<FinishedSession> sessions = SessionQueries.countedOnce(db.query(SessionQueries.fetchSessions(new GenericFilter(now - 30 * DAY, now, null, List.of()))),
                db.query(ServerQueries.fetchAllServers()));
        // A player is new to the network when they first joined any server.
        List<PlayerQueries.PlayerInfo> players = db.query(PlayerQueries.fetchPlayers(new GenericFilter(0, Long.MAX_VALUE, null, List.of())));

        Map<String, Object> json = new LinkedHashMap<>();
        // Windows are half-open, with after inclusive and before exclusive. A session starting
        // exactly at now minus 7 days counts in last7days and not in weekBefore, so the two never
        // overlap.
        json.put("last30days", period(now - 30 * DAY, now, sessions, players));
        json.put("last7days", period(now - 7 * DAY, now, sessions, players));
        json.put("weekBefore", period(now - 14 * DAY, now - 7 * DAY, sessions, players));
        json.put("servers", db.query(ServerQueries.fetchServers()).size());
        json.put("totalPlayers", players.size());
        // The server answering counts its own players: on a proxy, everyone on the network.
        json.put("playersOnline", sensor.getOnlinePlayerCount());
        // An empty uptime is stored as null rather than leaving the key out of the map.
        json.put("uptime", serverUptimeCalculator.getServerUptimeMillis(serverInfo.getServerUUID(), now).orElse(null));
        return json;
    }

    private static Map<String, Object> period(long after, long before, List<FinishedSession> sessions, List<PlayerQueries.PlayerInfo> players) {
        // Only the start time decides the window, so a session that began before after and ran
        // into the period is left out.
        List<FinishedSession> inPeriod = sessions.stream().filter(session -> session.start() >= after && session.start() < before).toList();
        Map<String, Object> json = new LinkedHashMap<>();
        // Distinct UUIDs, so a player with three sessions in the window counts once.
        json.put("uniquePlayers", inPeriod.stream().map(FinishedSession::playerUUID).distinct().count());
        // Counts players whose registration falls in the window, on the same half-open bounds as
        // the sessions.
        json.put("newPlayers", players.stream().filter(player -> player.registered() >= after && player.registered() < before).count());
        json.put("sessions", inPeriod.size());
        // Summed session lengths of the window; 0 when it has no sessions.
        json.put("playtime", inPeriod.stream().mapToLong(FinishedSession::getLength).sum());
        return json;
    }
}
