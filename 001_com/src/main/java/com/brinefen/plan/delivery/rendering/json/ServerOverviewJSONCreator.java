/*
 * Builds a server's overview: figures for the last 30 days, the last 7 days and the 7 days before
 * those, plus uptime, players online now and total registered players. createJSONAsMap fetches a
 * month of sessions, performance samples and registrations once, and period filters them to each
 * half-open window from after up to before. period reuses PvPPvEJSONCreator.kills and
 * PerformanceJSONCreator's average, lowTPSSpikes and downtime, so this output follows any change
 * made there. Setting last7days against weekBefore gives a week-over-week comparison.
 */
package com.brinefen.plan.delivery.rendering.json;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;
import com.brinefen.plan.storage.database.queries.TPSQueries;
import net.prinenix.plugin.server.PluginLogger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ServerOverviewJSONCreator {

    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final ServerSensor<?> sensor;
    private final PluginLogger logger;
    private final Locale locale;
    private final ServerUptimeCalculator serverUptimeCalculator;
    private final Formatters formatters;

    @Inject
    public ServerOverviewJSONCreator(PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo, ServerSensor<?> sensor, PluginLogger logger, Locale locale, ServerUptimeCalculator serverUptimeCalculator, Formatters formatters) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.sensor = sensor;
        this.logger = logger;
        this.locale = locale;
        this.serverUptimeCalculator = serverUptimeCalculator;
        this.formatters = formatters;
    }

    public Map<String, Object> createJSONAsMap(UUID serverUUID) {
        long now = System.currentTimeMillis();
        SQLDB db = dbSystem.getDatabase();
        // All three windows lie inside this month, so a single fetch per query serves all of them.
        GenericFilter month = new GenericFilter(now - 30 * DAY, now, null, List.of(serverUUID));
        List<FinishedSession> sessions = db.query(SessionQueries.fetchSessions(month));
        List<TPS> samples = db.query(TPSQueries.fetchTPS(month)).getOrDefault(serverUUID, List.of());
        List<PlayerQueries.UserInfo> registered = db.query(PlayerQueries.fetchUserInfo(month));
        // The same parse as in PerformanceJSONCreator, with the same default of 15; a value that
        // is not a number throws.
        double lowTPS = Double.parseDouble(config.getString("Time.Low_TPS_threshold", "15"));

        Map<String, Object> json = new LinkedHashMap<>();
        json.put("last30days", period(now - 30 * DAY, now, sessions, samples, registered, lowTPS));
        json.put("last7days", period(now - 7 * DAY, now, sessions, samples, registered, lowTPS));
        // weekBefore covers from 14 days ago up to 7 days ago, ending exactly where last7days
        // begins.
        json.put("weekBefore", period(now - 14 * DAY, now - 7 * DAY, sessions, samples, registered, lowTPS));
        // Null when the calculator reports no uptime.
        json.put("uptime", serverUptimeCalculator.getServerUptimeMillis(serverUUID, now).orElse(null));
        // The sensor sees only this server; another server of the network is known by its newest sample.
        json.put("playersOnline", serverUUID.equals(serverInfo.getServerUUID()) ? Integer.valueOf(sensor.getOnlinePlayerCount())
                : samples.isEmpty() ? null : samples.get(samples.size() - 1).playersOnline());
        // A separate, all-time query, because registered covers only the last 30 days.
        json.put("totalPlayers", db.query(PlayerQueries.fetchUserInfo(GenericFilter.server(serverUUID))).size());
        return json;
    }

    private static Map<String, Object> period(long after, long before, List<FinishedSession> sessions, List<TPS> samples,
                                              List<PlayerQueries.UserInfo> registered, double lowTPS) {
        // The windows are half-open, so a session starting exactly 7 days ago falls in last7days
        // and not in weekBefore: the windows neither overlap nor leave a gap.
        List<FinishedSession> inPeriod = sessions.stream().filter(session -> session.start() >= after && session.start() < before).toList();
        List<TPS> samplesInPeriod = samples.stream().filter(sample -> sample.date() >= after && sample.date() < before).toList();
        Map<String, Object> json = new LinkedHashMap<>();
        // Counts distinct player UUIDs, so a player with several sessions in the window counts
        // once.
        json.put("uniquePlayers", inPeriod.stream().map(FinishedSession::playerUUID).distinct().count());
        json.put("newPlayers", registered.stream().filter(info -> info.registered() >= after && info.registered() < before).count());
        json.put("sessions", inPeriod.size());
        json.put("playtime", inPeriod.stream().mapToLong(FinishedSession::getLength).sum());
        // The kill figures' keys are merged into this map, so they must not clash with the keys
        // above.
        json.putAll(PvPPvEJSONCreator.kills(inPeriod));
        // Null when the window has no samples with a TPS value.
        json.put("averageTPS", PerformanceJSONCreator.average(samplesInPeriod, TPS::tps));
        json.put("lowTPSSpikes", PerformanceJSONCreator.lowTPSSpikes(samplesInPeriod, lowTPS));
        // Only gaps between samples inside the window are counted, so a gap that straddles a
        // window's edge is not counted in either window.
        json.put("downtime", PerformanceJSONCreator.downtime(samplesInPeriod));
        return json;
    }
}
