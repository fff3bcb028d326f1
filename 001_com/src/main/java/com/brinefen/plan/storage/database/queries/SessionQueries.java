/*
 * Assembles finished sessions from three filtered reads (world times, kills, then the sessions
 * themselves). A variant drops proxy sessions so that network-wide figures do not count the same
 * playtime twice, and another query reads a server's latest session end. World times and kills are
 * keyed by session id before the session rows are read, so each session can be built in one pass.
 */
package com.brinefen.plan.storage.database.queries;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.PlayerKill;
import com.brinefen.plan.gathering.domain.WorldTimes;
import com.brinefen.plan.identification.Server;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.Schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Reads stored sessions with their world times and kills.
 */
public class SessionQueries {

    private SessionQueries() {
        // Static factories only.
    }

    /**
     * The sessions that started within the filter's range, of its player and servers, oldest first.
     */
    public static SQLDB.Query<List<FinishedSession>> fetchSessions(GenericFilter filter) {
        // One FilterSQL serves all three statements. Each one joins or reads the sessions table as
        // s, so world times and kills are limited to exactly the sessions read below.
        FilterSQL sql = FilterSQL.of(filter, "s.session_start", "s.uuid", "s.server_uuid");
        return connection -> {
            Map<Long, WorldTimes> worldTimes = new HashMap<>();
            try (PreparedStatement statement = sql.prepare(connection, "SELECT wt.session_id, wt.world_name, wt.game_mode, wt.time_ms FROM "
                    + Schema.WORLD_TIMES + " wt JOIN " + Schema.SESSIONS + " s ON s.id=wt.session_id");
                 ResultSet set = statement.executeQuery()) {
                while (set.next()) {
                    // A session can have many world-time rows; these are gathered into one
                    // WorldTimes per session id.
                    worldTimes.computeIfAbsent(set.getLong("session_id"), id -> new WorldTimes())
                            .add(set.getString("world_name"), set.getString("game_mode"), set.getLong("time_ms"));
                }
            }
            Map<Long, List<PlayerKill>> kills = new HashMap<>();
            try (PreparedStatement statement = sql.prepare(connection, "SELECT k.session_id, k.killer_uuid, k.victim_uuid, k.victim_name, k.weapon, k.date FROM "
                    + Schema.KILLS + " k JOIN " + Schema.SESSIONS + " s ON s.id=k.session_id");
                 ResultSet set = statement.executeQuery()) {
                while (set.next()) {
                    kills.computeIfAbsent(set.getLong("session_id"), id -> new ArrayList<>()).add(new PlayerKill(UUID.fromString(set.getString("killer_uuid")),
                            UUID.fromString(set.getString("victim_uuid")), set.getString("victim_name"), set.getString("weapon"), set.getLong("date")));
                }
            }
            Map<Long, FinishedSession> sessions = new LinkedHashMap<>();
            try (PreparedStatement statement = sql.prepare(connection, "SELECT s.id, s.uuid, s.server_uuid, s.session_start, s.session_end, s.mob_kills, s.deaths, s.afk_time, s.join_address FROM "
                    + Schema.SESSIONS + " s");
                 ResultSet set = statement.executeQuery()) {
                while (set.next()) {
                    long id = set.getLong("id");
                    // Sessions without world-time rows get an empty WorldTimes, and those without
                    // kills get an empty immutable list.
                    sessions.put(id, new FinishedSession(UUID.fromString(set.getString("uuid")), UUID.fromString(set.getString("server_uuid")),
                            set.getLong("session_start"), set.getLong("session_end"), worldTimes.getOrDefault(id, new WorldTimes()),
                            kills.getOrDefault(id, List.of()), set.getInt("mob_kills"), set.getInt("deaths"), set.getLong("afk_time"), set.getString("join_address")));
                }
            }
            // The SELECT has no ORDER BY, so the sessions are sorted by start in Java. The sort is
            // stable, so equal starts keep the order in which they were read.
            List<FinishedSession> sorted = new ArrayList<>(sessions.values());
            sorted.sort(java.util.Comparator.comparingLong(FinishedSession::start));
            return sorted;
        };
    }

    /**
     * Where the database has game servers, a proxy's sessions repeat the time its players spent on them: these are left out,
     * whether the proxy is installed or not (the servers are all of them).
     */
    public static List<FinishedSession> countedOnce(List<FinishedSession> sessions, List<Server> servers) {
        // When every server is a proxy, including when the server list is empty, the sessions come
        // back unchanged. Otherwise, with servers P (a proxy), A and B, sessions on P are dropped
        // and a new unmodifiable list is returned.
        Set<UUID> proxies = servers.stream().filter(Server::proxy).map(Server::uuid).collect(Collectors.toSet());
        if (proxies.size() == servers.size()) return sessions;
        return sessions.stream().filter(session -> !proxies.contains(session.serverUUID())).toList();
    }

    /**
     * The filter's sessions for a figure: one that names no servers covers the network, so it counts each moment once.
     */
    public static SQLDB.Query<List<FinishedSession>> fetchSessionsCountedOnce(GenericFilter filter) {
        return connection -> {
            List<FinishedSession> sessions = fetchSessions(filter).executeQuery(connection);
            // Only a filter that names no servers has proxy sessions removed. A filter that names
            // servers keeps all their sessions, proxies included.
            return filter.getServerUUIDs().isEmpty() ? countedOnce(sessions, ServerQueries.fetchAllServers().executeQuery(connection)) : sessions;
        };
    }

    /**
     * When the newest stored session of the server ended, or 0; cached figures older than it are stale.
     */
    public static SQLDB.Query<Long> fetchLatestSessionEnd(UUID serverUUID) {
        return connection -> {
            // MAX over no rows yields NULL, which getLong reads as 0, so a server without sessions
            // gives 0.
            try (PreparedStatement statement = connection.prepareStatement("SELECT MAX(session_end) FROM " + Schema.SESSIONS + " WHERE server_uuid=?")) {
                statement.setString(1, serverUUID.toString());
                try (ResultSet set = statement.executeQuery()) {
                    return set.next() ? set.getLong(1) : 0L;
                }
            }
        };
    }
}
