/*
 * Summarises one server's player activity over the last 30 days and the last 7 days.
 * createJSONAsMap fetches the month's sessions and registrations once. period then filters those
 * same lists for each window, so the 7-day figures are drawn from the 30-day data. Each window
 * reports player-days, new players and playtime as daily averages, plus how many new players came
 * back.
 */
package com.brinefen.plan.delivery.rendering.json;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;
import net.prinenix.plugin.server.PluginLogger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class OnlineActivityOverviewJSONCreator {

    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final Locale locale;
    private final PluginLogger logger;
    private final Formatters formatters;

    @Inject
    public OnlineActivityOverviewJSONCreator(PlanConfig config, DBSystem dbSystem, Locale locale, PluginLogger logger, Formatters formatters) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.locale = locale;
        this.logger = logger;
        this.formatters = formatters;
    }

    public Map<String, Object> createJSONAsMap(UUID serverUUID) {
        long now = System.currentTimeMillis();
        // The window runs from 30 days ago to now, for no single player and only this server. Both
        // queries below share it.
        GenericFilter month = new GenericFilter(now - 30 * DAY, now, null, List.of(serverUUID));
        List<FinishedSession> sessions = dbSystem.getDatabase().query(SessionQueries.fetchSessions(month));
        List<PlayerQueries.UserInfo> registered = dbSystem.getDatabase().query(PlayerQueries.fetchUserInfo(month));
        Map<String, Object> json = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, so last30days comes before last7days in the output.
        json.put("last30days", period(30, now, sessions, registered));
        json.put("last7days", period(7, now, sessions, registered));
        return json;
    }

    /**
     * Days are the 24 hour spans back from now, so that no time zone is needed.
     */
    private static Map<String, Object> period(int days, long now, List<FinishedSession> sessions, List<PlayerQueries.UserInfo> registered) {
        // days is an int but DAY is a long, so the product is computed in long and cannot
        // overflow.
        long after = now - days * DAY;
        // Windows are chosen by session start. A session that began before the window and ran into
        // it is left out.
        List<FinishedSession> inPeriod = sessions.stream().filter(session -> session.start() >= after).toList();
        List<PlayerQueries.UserInfo> newPlayers = registered.stream().filter(info -> info.registered() >= after).toList();
        // Retained: played here again a day or more after they first joined.
        long retained = newPlayers.stream().filter(info -> inPeriod.stream()
                .anyMatch(session -> session.playerUUID().equals(info.uuid()) && session.start() >= info.registered() + DAY)).count();
        // Each session is keyed by how many whole days ago it started plus the player, so distinct
        // counts each player once per 24-hour span. For example, sessions started 2h and 5h ago
        // are both day 0 and count as one player-day, while one started 26h ago is day 1 and
        // counts as a second.
        long playerDays = inPeriod.stream().map(session -> (now - session.start()) / DAY + " " + session.playerUUID()).distinct().count();
        Map<String, Object> json = new LinkedHashMap<>();
        // For example, 21 player-days over 7 days gives 3.0 unique players per day.
        json.put("uniquePlayersPerDay", (double) playerDays / days);
        json.put("newPlayersPerDay", (double) newPlayers.size() / days);
        // This is long division, so the daily playtime is truncated to whole milliseconds.
        json.put("playtimePerDay", inPeriod.stream().mapToLong(FinishedSession::getLength).sum() / days);
        json.put("newPlayers", newPlayers.size());
        json.put("newPlayersRetained", retained);
        // The guard gives 0.0 instead of the NaN that 0/0 would produce when the window has no new
        // players.
        json.put("newPlayerRetention", newPlayers.isEmpty() ? 0.0 : (double) retained / newPlayers.size());
        return json;
    }
}
