/*
 * Builds one player's full page data: profile info, per-server figures, the session list, kills
 * and deaths, ping, and world and punch-card graphs. createJSONAsMap looks the player up first and
 * returns empty if they are not found; it then runs its other queries on the same database and
 * joins the results in memory, using server and player name maps to label rows. Two session lists
 * are kept: sessions holds every stored session and feeds the session list, lastSeen and the
 * per-server figures, while played is the counted-once subset used for totals, activity, join
 * addresses and graphs. The static helpers figures, kills and PvPPvEJSONCreator.kills do the
 * counting.
 */
package com.brinefen.plan.delivery.rendering.json;

import com.brinefen.plan.delivery.domain.ActivityIndex;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.WorldTimesForFilter;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.PlayerKill;
import com.brinefen.plan.gathering.domain.WorldTimes;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.queries.ExtensionQueries;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.ServerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;
import com.brinefen.plan.storage.database.queries.TPSQueries;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * One player's data on every server of the database.
 */
@Singleton
public class PlayerJSONCreator {

    private final PlanConfig config;
    private final Theme theme;
    private final DBSystem dbSystem;
    private final Formatters formatters;
    private final Graphs graphs;

    @Inject
    public PlayerJSONCreator(PlanConfig config, Theme theme, DBSystem dbSystem, Formatters formatters, Graphs graphs) {
        this.config = config;
        this.theme = theme;
        this.dbSystem = dbSystem;
        this.formatters = formatters;
        this.graphs = graphs;
    }

    /**
     * One row of the session list, holding the session's kill count rather than its kill list, and
     * its world times as stored.
     */
    private record SessionJSON(UUID serverUUID, String serverName, long start, long end, long length, long afkTime,
                               Map<String, Map<String, Long>> worldTimes, int playerKills, int mobKills, int deaths, String joinAddress) {
    }

    /**
     * The killer's name comes from the name map of all players, while the victim's name is the one
     * stored with the kill.
     */
    private record KillJSON(UUID killerUUID, String killerName, UUID victimUUID, String victimName, String weapon, long date, String serverName) {
    }

    /**
     * One server's ping summary, combined from all of this player's ping rows for that server.
     */
    private record PingJSON(UUID serverUUID, String serverName, double average, int min, int max) {
    }

    /**
     * @return empty for a player who is not stored
     */
    public Optional<Map<String, Object>> createJSONAsMap(UUID playerUUID) {
        SQLDB db = dbSystem.getDatabase();
        // The filter covers all time for this player and lists no server. It is reused for the
        // player's sessions, per-server registrations and ping.
        GenericFilter ofPlayer = new GenericFilter(0, Long.MAX_VALUE, playerUUID, List.of());
        // If the query returns more than one row, only the first is used.
        Optional<PlayerQueries.PlayerInfo> found = db.query(PlayerQueries.fetchPlayers(ofPlayer)).stream().findFirst();
        // The method returns before any other query is run.
        if (found.isEmpty()) return Optional.empty();
        PlayerQueries.PlayerInfo player = found.get();
        long now = System.currentTimeMillis();
        // Uninstalled servers too, so that old sessions keep their server's name.
        Map<UUID, String> serverNames = db.query(ServerQueries.fetchServerList()).stream()
                .collect(Collectors.toMap(ServerQueries.ServerRow::uuid, ServerQueries.ServerRow::name));
        // Names of every stored player, used to label killers. Collectors.toMap requires each UUID
        // to appear once.
        Map<UUID, String> playerNames = db.query(PlayerQueries.fetchPlayers(new GenericFilter(0, Long.MAX_VALUE, null, List.of()))).stream()
                .collect(Collectors.toMap(PlayerQueries.PlayerInfo::uuid, PlayerQueries.PlayerInfo::name));
        List<FinishedSession> sessions = db.query(SessionQueries.fetchSessions(ofPlayer));
        // Totals, activity and graphs count the time once, where a proxy's sessions repeat the game servers'.
        List<FinishedSession> played = SessionQueries.countedOnce(sessions, db.query(ServerQueries.fetchAllServers()));
        // One row for each server on which the player is registered, carrying that server's
        // registration date, op, ban and join address.
        List<PlayerQueries.UserInfo> perServer = db.query(PlayerQueries.fetchUserInfo(ofPlayer));
        // This is built from all sessions, not played, so the per-server figures include sessions
        // that the totals count only once.
        Map<UUID, List<FinishedSession>> sessionsByServer = sessions.stream().collect(Collectors.groupingBy(FinishedSession::serverUUID));
        // The threshold setting is in minutes, with a default of 30.
        ActivityIndex activity = ActivityIndex.calculate(played, now, TimeUnit.MINUTES.toMillis(config.getLong("Time.Activity_index_threshold", 30)));

        Map<String, Object> info = new LinkedHashMap<>();
        info.put("name", player.name());
        info.put("uuid", playerUUID);
        info.put("registered", player.registered());
        // The latest session end across all servers, or the registration date when the player has
        // no sessions.
        info.put("lastSeen", sessions.stream().mapToLong(FinishedSession::end).max().orElse(player.registered()));
        // True if the player is opped on any one server; banned below works the same way.
        info.put("operator", perServer.stream().anyMatch(PlayerQueries.UserInfo::opped));
        info.put("banned", perServer.stream().anyMatch(PlayerQueries.UserInfo::banned));
        info.put("timesKicked", player.timesKicked());
        // Adds playtime, afkTime, session count and the kill figures, all taken from played.
        info.putAll(figures(played));
        info.put("activityIndex", activity.value());
        info.put("activityGroup", activity.getGroup());
        // The country map covers all players, so this is null when none is stored for this player.
        info.put("country", db.query(PlayerQueries.fetchCountries()).get(playerUUID));
        // A session with no join address is counted under "Unknown". TreeMap sorts the addresses
        // alphabetically.
        info.put("joinAddresses", played.stream().collect(Collectors.groupingBy(session -> Objects.requireNonNullElse(session.joinAddress(), "Unknown"),
                TreeMap::new, Collectors.counting())));

        Map<String, Object> json = new LinkedHashMap<>();
        json.put("info", info);
        json.put("extensionData", db.query(ExtensionQueries.fetchPlayerValues(playerUUID)));
        // A nickname used on a server missing from the server list is labelled with that server's
        // UUID instead of a name.
        json.put("nicknames", db.query(PlayerQueries.fetchNicknames(playerUUID)).stream()
                .map(nickname -> Map.of("nickname", nickname.nickname(), "serverName", serverNames.getOrDefault(nickname.serverUUID(), nickname.serverUUID().toString()),
                        "lastUsed", nickname.lastUsed()))
                .toList());
        // Newest session first. serverNames.get gives null for a server that is not in the list.
        json.put("sessions", sessions.stream().sorted(Comparator.comparingLong(FinishedSession::start).reversed())
                .map(session -> new SessionJSON(session.serverUUID(), serverNames.get(session.serverUUID()), session.start(), session.end(),
                        session.getLength(), session.afkTime(), session.worldTimes().getTimes(), session.playerKills().size(), session.mobKills(),
                        session.deaths(), session.joinAddress()))
                .toList());
        // One entry per registration row, so sessions on a server where the player has no
        // registration row do not appear here.
        json.put("servers", perServer.stream().map(server -> {
            List<FinishedSession> there = sessionsByServer.getOrDefault(server.serverUUID(), List.of());
            Map<String, Object> figures = new LinkedHashMap<>();
            figures.put("serverUUID", server.serverUUID());
            figures.put("serverName", serverNames.get(server.serverUUID()));
            figures.put("registered", server.registered());
            // The last session end on this server, or the registration date there when the player
            // has no sessions on it.
            figures.put("lastSeen", there.stream().mapToLong(FinishedSession::end).max().orElse(server.registered()));
            figures.put("operator", server.opped());
            figures.put("banned", server.banned());
            figures.put("joinAddress", server.joinAddress());
            figures.putAll(figures(there));
            return figures;
        }).toList());
        // Kills are stored in the killer's session, so the player's deaths to players are in other players' sessions.
        List<FinishedSession> everyones = db.query(SessionQueries.fetchSessions(new GenericFilter(0, Long.MAX_VALUE, null, List.of())));
        // Kills are those where this player is the killer; deaths below are those where the player
        // is the victim, so deaths to mobs are not listed.
        json.put("kills", kills(everyones, playerNames, serverNames, kill -> kill.killer().equals(playerUUID)));
        json.put("deaths", kills(everyones, playerNames, serverNames, kill -> kill.victim().equals(playerUUID)));
        // The average is the unweighted mean of the rows' averages, so rows averaging 40 and 60
        // give 50, whatever their sample counts. min and max take the extremes of the rows.
        // orElseThrow never throws, because every group made by groupingBy has at least one row.
        json.put("ping", db.query(TPSQueries.fetchPing(ofPlayer)).stream().collect(Collectors.groupingBy(TPSQueries.Ping::serverUUID)).entrySet().stream()
                .map(server -> new PingJSON(server.getKey(), serverNames.get(server.getKey()),
                        server.getValue().stream().mapToDouble(TPSQueries.Ping::average).average().orElseThrow(),
                        server.getValue().stream().mapToInt(TPSQueries.Ping::min).min().orElseThrow(),
                        server.getValue().stream().mapToInt(TPSQueries.Ping::max).max().orElseThrow()))
                .toList());

        // World times summed over the counted-once sessions, so proxy repeats do not inflate the
        // pies.
        WorldTimes worldTimes = WorldTimesForFilter.sum(played);
        // worlds is one pie across worlds; gameModes maps each world name to a pie of that world's
        // own value.
        json.put("worldPie", Map.of("worlds", graphs.pie().worldPie(worldTimes), "gameModes", worldTimes.getTimes().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, world -> graphs.pie().pie(world.getValue())))));
        json.put("punchCard", punchCard(played));
        // The registration date is passed as a one-item list alongside the played sessions.
        json.put("calendar", graphs.calendar().days(played, List.of(player.registered())));
        return Optional.of(json);
    }

    /**
     * Totals for a list of sessions. Player, mob and death figures come from
     * PvPPvEJSONCreator.kills, so its keys end up alongside these.
     */
    private static Map<String, Object> figures(List<FinishedSession> sessions) {
        Map<String, Object> figures = new LinkedHashMap<>();
        figures.put("playtime", sessions.stream().mapToLong(FinishedSession::getLength).sum());
        figures.put("afkTime", sessions.stream().mapToLong(FinishedSession::afkTime).sum());
        figures.put("sessions", sessions.size());
        figures.putAll(PvPPvEJSONCreator.kills(sessions));
        return figures;
    }

    /**
     * Flattens every session's player kills that pass the given test, labels each with the name of
     * the session's server, and sorts them newest first.
     */
    private static List<KillJSON> kills(List<FinishedSession> sessions, Map<UUID, String> playerNames, Map<UUID, String> serverNames,
                                        Predicate<PlayerKill> which) {
        return sessions.stream().flatMap(session -> session.playerKills().stream().filter(which)
                        .map(kill -> new KillJSON(kill.killer(), playerNames.get(kill.killer()), kill.victim(), kill.victimName(), kill.weapon(), kill.date(),
                                serverNames.get(session.serverUUID()))))
                .sorted(Comparator.comparingLong(KillJSON::date).reversed())
                .toList();
    }

    /**
     * Session starts by day of the week (1 = Monday) and hour, in Formatting.Dates.TimeZone.
     */
    private List<Map<String, Object>> punchCard(List<FinishedSession> sessions) {
        // The time zone comes from the configuration, so the same sessions can fall into different
        // slots under another setting.
        ZoneId zone = Formatters.timeZone(config);
        // Keyed by the hour of the week, so that the slots come in order.
        Map<Integer, Long> starts = sessions.stream().map(session -> ZonedDateTime.ofInstant(Instant.ofEpochMilli(session.start()), zone))
                .collect(Collectors.groupingBy(start -> (start.getDayOfWeek().getValue() - 1) * 24 + start.getHour(), TreeMap::new, Collectors.counting()));
        // The key is turned back into day and hour. For example, a Wednesday 14:00 start has day
        // value 3 and key (3-1)*24+14 = 62, which gives day 62/24+1 = 3 and hour 62%24 = 14. Only
        // slots that have sessions appear.
        return starts.entrySet().stream()
                .map(slot -> Map.<String, Object>of("day", slot.getKey() / 24 + 1, "hour", slot.getKey() % 24, "sessions", slot.getValue())).toList();
    }
}
