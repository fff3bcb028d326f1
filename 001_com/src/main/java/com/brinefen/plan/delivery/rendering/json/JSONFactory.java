/*
 * Builds the maps and records that JSON routes serialize, all from queries on DBSystem's current
 * database. Names, countries, sessions, samples and servers are each fetched whole and joined in
 * memory by UUID, so every call reads fresh data and nothing is kept between calls. playerRows is
 * the shared core: playersJSON, the players table and retention all derive from it. The static
 * playersTableJSON reaches the same rows without an instance. The latest-data-time methods give
 * the moment after which cached JSON counts as stale.
 */
package com.brinefen.plan.delivery.rendering.json;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.delivery.rendering.json.graphs.calendar.CalendarFactory;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import net.prinenix.plugin.server.PluginLogger;

import com.brinefen.plan.delivery.domain.ActivityIndex;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.PlayerKill;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.ServerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;
import com.brinefen.plan.storage.database.queries.TPSQueries;

import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The JSON pieces that more than one route shares.
 */
@Singleton
public class JSONFactory {

    private final PlanConfig config;
    private final PluginLogger logger;
    private final Locale locale;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final ServerUptimeCalculator serverUptimeCalculator;
    private final Graphs graphs;
    private final Formatters formatters;

    @Inject
    public JSONFactory(PlanConfig config, PluginLogger logger, Locale locale, DBSystem dbSystem, ServerInfo serverInfo, ServerUptimeCalculator serverUptimeCalculator, Graphs graphs, Formatters formatters) {
        this.config = config;
        this.logger = logger;
        this.locale = locale;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.serverUptimeCalculator = serverUptimeCalculator;
        this.graphs = graphs;
        this.formatters = formatters;
    }

    /**
     * When the server's newest stored session ended: JSON cached before it is stale.
     */
    public long latestDataTime(UUID serverUUID) {
        // Returns the result of the latest-session-end query for that server.
        // latestNetworkDataTime takes the maximum of this value across all servers.
        return dbSystem.getDatabase().query(SessionQueries.fetchLatestSessionEnd(serverUUID));
    }

    private <T> T query(SQLDB.Query<T> query) {
        // The database is fetched from DBSystem on every call rather than held in a field.
        return dbSystem.getDatabase().query(query);
    }

    private static GenericFilter allTime(List<UUID> serverUUIDs) {
        // The range 0 to Long.MAX_VALUE covers every timestamp. The network-wide queries here pass
        // an empty server list.
        return new GenericFilter(0, Long.MAX_VALUE, null, serverUUIDs);
    }

    private Map<UUID, String> playerNames() {
        // Collectors.toMap throws IllegalStateException if the players query returns the same UUID
        // twice.
        return query(PlayerQueries.fetchPlayers(allTime(List.of()))).stream()
                .collect(Collectors.toMap(PlayerQueries.PlayerInfo::uuid, PlayerQueries.PlayerInfo::name));
    }

    /**
     * Holds the fields of one session entry. length comes from getLength, and playerKills is a
     * count rather than the kills themselves.
     */
    private record SessionJSON(UUID playerUUID, String playerName, UUID serverUUID, long start, long end, long length, long afkTime,
                               Map<String, Map<String, Long>> worldTimes, int playerKills, int mobKills, int deaths, String joinAddress) {
    }

    /**
     * The filter's sessions, newest first.
     */
    public Map<String, Object> sessionsJSON(GenericFilter filter) {
        // Names are looked up for each session, and a UUID missing from the players query leaves
        // playerName null.
        Map<UUID, String> names = playerNames();
        List<FinishedSession> sessions = query(SessionQueries.fetchSessions(filter));
        // Sessions are sorted by start time, newest first, and the result is an immutable
        // single-key map.
        return Map.of("sessions", sessions.stream().sorted(Comparator.comparingLong(FinishedSession::start).reversed())
                .map(session -> new SessionJSON(session.playerUUID(), names.get(session.playerUUID()), session.serverUUID(), session.start(),
                        session.end(), session.getLength(), session.afkTime(), session.worldTimes().getTimes(), session.playerKills().size(),
                        session.mobKills(), session.deaths(), session.joinAddress()))
                .toList());
    }

    private record KillJSON(UUID killerUUID, String killerName, UUID victimUUID, String victimName, String weapon, long date) {
    }

    /**
     * The player kills of the filter's sessions, newest first.
     */
    public Map<String, Object> killsJSON(GenericFilter filter) {
        Map<UUID, String> names = playerNames();
        // Kills are collected from each session's kill list, so only kills inside the filter's
        // sessions appear. The killer's name comes from the players map, while the victim's name
        // is taken from the kill itself.
        return Map.of("kills", query(SessionQueries.fetchSessions(filter)).stream().flatMap(session -> session.playerKills().stream())
                .sorted(Comparator.comparingLong(PlayerKill::date).reversed())
                .map(kill -> new KillJSON(kill.killer(), names.get(kill.killer()), kill.victim(), kill.victimName(), kill.weapon(), kill.date()))
                .toList());
    }

    private record PlayerRow(UUID uuid, String name, long registered, long lastSeen, long playtime, int sessions, String country,
                             double activityIndex, String activityGroup) {
    }

    /**
     * This order must match the Arrays.asList in playersTableJSON, so a new PlayerRow field means
     * updating both places.
     */
    private static final List<String> PLAYER_COLUMNS = List.of("UUID", "Name", "Registered", "Last seen", "Playtime", "Sessions", "Country",
            "Activity index", "Activity group");

    /**
     * The players, with their sessions within the filter; registered is their first join on the filter's servers.
     */
    private static List<PlayerRow> playerRows(PlanConfig config, SQLDB database, GenericFilter filter, Collection<UUID> playerUUIDs) {
        // One timestamp is shared by all rows, so every activity index is calculated against the
        // same moment.
        long now = System.currentTimeMillis();
        // The setting is in minutes: the default 30 becomes 1 800 000 ms for
        // ActivityIndex.calculate.
        long thresholdMs = TimeUnit.MINUTES.toMillis(config.getLong("Time.Activity_index_threshold", 30));
        Map<UUID, List<FinishedSession>> sessions = database.query(SessionQueries.fetchSessions(filter)).stream()
                .collect(Collectors.groupingBy(FinishedSession::playerUUID));
        // Registered dates are read over all time on the filter's servers and merged with
        // Math::min. A player known on two servers with 1 000 and 5 000 gets 1 000.
        Map<UUID, Long> registered = database.query(PlayerQueries.fetchUserInfo(allTime(filter.getServerUUIDs()))).stream()
                .collect(Collectors.toMap(PlayerQueries.UserInfo::uuid, PlayerQueries.UserInfo::registered, Math::min));
        Map<UUID, String> countries = database.query(PlayerQueries.fetchCountries());
        // Every known player is fetched and then narrowed to playerUUIDs, so a UUID with no player
        // record produces no row.
        return database.query(PlayerQueries.fetchPlayers(allTime(List.of()))).stream()
                .filter(player -> playerUUIDs.contains(player.uuid()))
                .map(player -> {
                    List<FinishedSession> own = sessions.getOrDefault(player.uuid(), List.of());
                    // Without a registered date on the filter's servers, the player's own
                    // registered value is used.
                    long firstJoin = registered.getOrDefault(player.uuid(), player.registered());
                    ActivityIndex activity = ActivityIndex.calculate(own, now, thresholdMs);
                    // lastSeen is the latest session end within the filter, or firstJoin when the
                    // player has no sessions there. Playtime and the session count come from the
                    // same sessions, and rows are then sorted with the most recently seen first.
                    return new PlayerRow(player.uuid(), player.name(), firstJoin,
                            own.stream().mapToLong(FinishedSession::end).max().orElse(firstJoin),
                            own.stream().mapToLong(FinishedSession::getLength).sum(), own.size(), countries.get(player.uuid()),
                            activity.value(), activity.getGroup());
                })
                .sorted(Comparator.comparingLong(PlayerRow::lastSeen).reversed())
                .toList();
    }

    private List<UUID> playersOf(UUID serverUUID) {
        // A player belongs to a server when the players query with that server's filter returns
        // them.
        return query(PlayerQueries.fetchPlayers(GenericFilter.server(serverUUID))).stream().map(PlayerQueries.PlayerInfo::uuid).toList();
    }

    public Map<String, Object> playersJSON(UUID serverUUID) {
        // The same server filter picks both the players and the sessions counted for them.
        return Map.of("players", playerRows(config, dbSystem.getDatabase(), GenericFilter.server(serverUUID), playersOf(serverUUID)));
    }

    public Map<String, Object> playersTableJSON(UUID serverUUID) {
        return playersTableJSON(GenericFilter.server(serverUUID), playersOf(serverUUID));
    }

    /**
     * The players as table rows, in the order of the columns.
     */
    public Map<String, Object> playersTableJSON(GenericFilter filter, Collection<UUID> playerUUIDs) {
        return playersTableJSON(config, dbSystem, filter, playerUUIDs);
    }

    /**
     * The players table for the routes that have no JSONFactory, such as /v1/query.
     */
    public static Map<String, Object> playersTableJSON(PlanConfig config, DBSystem dbSystem, GenericFilter filter, Collection<UUID> playerUUIDs) {
        // Rows use Arrays.asList rather than List.of because the country can be null, and List.of
        // throws on null elements.
        return Map.of("columns", PLAYER_COLUMNS, "rows", playerRows(config, dbSystem.getDatabase(), filter, playerUUIDs).stream()
                .map(row -> Arrays.asList(row.uuid(), row.name(), row.registered(), row.lastSeen(), row.playtime(), row.sessions(), row.country(),
                        row.activityIndex(), row.activityGroup()))
                .toList());
    }

    public Map<String, Object> retentionJSON(UUID serverUUID) {
        // Gives a slimmer view of the same rows, keeping only uuid, first join and last seen,
        // still ordered newest lastSeen first.
        return Map.of("players", playerRows(config, dbSystem.getDatabase(), GenericFilter.server(serverUUID), playersOf(serverUUID)).stream()
                .map(row -> Map.of("uuid", row.uuid(), "registered", row.registered(), "lastSeen", row.lastSeen()))
                .toList());
    }

    private static String address(String joinAddress) {
        // A missing join address is grouped under Unknown rather than a null key.
        return Objects.requireNonNullElse(joinAddress, "Unknown");
    }

    /**
     * Players by the address they last joined through, and each day's (UTC) sessions by join address.
     */
    public Map<String, Object> joinAddressesJSON(UUID serverUUID) {
        // Days start at UTC midnight whatever Formatting.Dates.TimeZone says. floorMod also floors
        // starts before 1970, and a start of 90 000 000 ms falls on the day 86 400 000.
        long day = TimeUnit.DAYS.toMillis(1);
        // Players of this server are counted by the address in their user info, with addresses in
        // TreeMap order.
        Map<String, Long> players = query(PlayerQueries.fetchUserInfo(GenericFilter.server(serverUUID))).stream()
                .collect(Collectors.groupingBy(info -> address(info.joinAddress()), TreeMap::new, Collectors.counting()));
        Map<Long, Map<String, Long>> byDay = query(SessionQueries.fetchSessions(GenericFilter.server(serverUUID))).stream()
                .collect(Collectors.groupingBy(session -> session.start() - Math.floorMod(session.start(), day), TreeMap::new,
                        Collectors.groupingBy(session -> address(session.joinAddress()), TreeMap::new, Collectors.counting())));
        // Because byDay is a TreeMap, the list runs from the oldest day first.
        return Map.of("joinAddresses", players, "byDay", byDay.entrySet().stream()
                .map(date -> Map.of("date", date.getKey(), "joinAddresses", date.getValue())).toList());
    }

    /**
     * [date, players online] of each of the server's samples, oldest first.
     */
    public Map<String, Object> playersOnlineJSON(UUID serverUUID) {
        // Samples come keyed by server, and a server with no samples gives an empty list.
        return Map.of("playersOnline", query(TPSQueries.fetchTPS(GenericFilter.server(serverUUID))).getOrDefault(serverUUID, List.of()).stream()
                .map(sample -> List.of(sample.date(), sample.playersOnline())).toList());
    }

    /**
     * The server of the UUID, name or id.
     */
    public Optional<Map<String, Object>> serverIdentityJSON(String identifier) {
        // An unknown identifier gives an empty Optional.
        return query(ServerQueries.fetchServer(identifier)).map(server -> Map.of("serverUUID", server.uuid(), "serverName", server.name()));
    }

    /**
     * When the newest stored session of any server ended: network JSON cached before it is stale.
     */
    public long latestNetworkDataTime() {
        // One latest-session query is run per server, and with no servers the result is 0.
        return query(ServerQueries.fetchServerList()).stream().mapToLong(server -> latestDataTime(server.uuid())).max().orElse(0);
    }

    /**
     * Each server of the network with its own figures; playersOnline is its newest sample's while it is up.
     */
    public Map<String, Object> serversJSON() {
        long now = System.currentTimeMillis();
        // Sessions, user info and the last week's samples are each fetched once for all servers,
        // then split per server below.
        Map<UUID, List<FinishedSession>> sessions = query(SessionQueries.fetchSessions(allTime(List.of()))).stream()
                .collect(Collectors.groupingBy(FinishedSession::serverUUID));
        Map<UUID, Long> players = query(PlayerQueries.fetchUserInfo(allTime(List.of()))).stream()
                .collect(Collectors.groupingBy(PlayerQueries.UserInfo::serverUUID, Collectors.counting()));
        // Only the seven days before now count towards averageTPS7days and towards the sample that
        // gives playersOnline.
        Map<UUID, List<TPS>> week = query(TPSQueries.fetchTPS(new GenericFilter(now - TimeUnit.DAYS.toMillis(7), now, null, List.of())));
        return Map.of("servers", query(ServerQueries.fetchServers()).stream().map(server -> {
            List<FinishedSession> own = sessions.getOrDefault(server.uuid(), List.of());
            List<TPS> samples = week.getOrDefault(server.uuid(), List.of());
            // Uptime is present only while the calculator returns a value. Putting
            // uptime.orElse(null) is why the map is a LinkedHashMap rather than Map.of, which
            // rejects nulls, and the LinkedHashMap also keeps the keys in insertion order.
            Optional<Long> uptime = serverUptimeCalculator.getServerUptimeMillis(server.uuid(), now);
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("serverUUID", server.uuid());
            json.put("serverName", server.name());
            json.put("proxy", server.proxy());
            // players counts the server's user info rows, or 0 when it has none.
            json.put("players", players.getOrDefault(server.uuid(), 0L));
            json.put("sessions", own.size());
            json.put("playtime", own.stream().mapToLong(FinishedSession::getLength).sum());
            // The kill figures are merged in under whatever keys PvPPvEJSONCreator.kills returns.
            json.putAll(PvPPvEJSONCreator.kills(own));
            json.put("averageTPS7days", PerformanceJSONCreator.average(samples, TPS::tps));
            json.put("uptime", uptime.orElse(null));
            // While uptime is present, the last sample in the week's list supplies the online
            // count; otherwise 0 is reported.
            json.put("playersOnline", uptime.isPresent() ? samples.get(samples.size() - 1).playersOnline() : 0);
            return json;
        }).toList());
    }

    /**
     * The ping of the network's players by their country: average of the stored averages, lowest and highest.
     */
    public Map<String, Object> pingTableJSON() {
        // Players without a country are grouped under Unknown, and the TreeMap orders countries
        // alphabetically.
        Map<UUID, String> countries = query(PlayerQueries.fetchCountries());
        Map<String, List<TPSQueries.Ping>> byCountry = query(TPSQueries.fetchPing(allTime(List.of()))).stream()
                .collect(Collectors.groupingBy(ping -> countries.getOrDefault(ping.playerUUID(), "Unknown"), TreeMap::new, Collectors.toList()));
        // Every group holds at least one ping because groupingBy creates it from one, so these
        // orElseThrow calls have a value. average is the plain mean of the per-player averages.
        // players counts distinct UUIDs, since one player can have several ping rows.
        return Map.of("table", byCountry.entrySet().stream().map(country -> Map.of("country", country.getKey(),
                "average", country.getValue().stream().mapToDouble(TPSQueries.Ping::average).average().orElseThrow(),
                "min", country.getValue().stream().mapToInt(TPSQueries.Ping::min).min().orElseThrow(),
                "max", country.getValue().stream().mapToInt(TPSQueries.Ping::max).max().orElseThrow(),
                "players", country.getValue().stream().map(TPSQueries.Ping::playerUUID).distinct().count())).toList());
    }

    /**
     * [date, players online] of each server's samples, oldest first.
     */
    public Map<String, Object> networkPlayersOnlineJSON() {
        // All samples of all servers are read once. Each server's list becomes [date, players
        // online] pairs, or an empty list when it has none.
        Map<UUID, List<TPS>> samples = query(TPSQueries.fetchTPS(allTime(List.of())));
        return Map.of("servers", query(ServerQueries.fetchServers()).stream().map(server -> Map.of("serverUUID", server.uuid(), "serverName", server.name(),
                "playersOnline", samples.getOrDefault(server.uuid(), List.of()).stream().map(sample -> List.of(sample.date(), sample.playersOnline())).toList()))
                .toList());
    }

    /**
     * The calendar of every server's sessions; a player is new on the day they first joined any server.
     */
    public List<CalendarFactory.Day> networkCalendarJSON() {
        // All sessions pass through SessionQueries.countedOnce together with the full server list
        // before the calendar counts them. Every player's registered time marks the days of new
        // players.
        return graphs.calendar().days(SessionQueries.countedOnce(query(SessionQueries.fetchSessions(allTime(List.of()))), query(ServerQueries.fetchAllServers())),
                query(PlayerQueries.fetchPlayers(allTime(List.of()))).stream().map(PlayerQueries.PlayerInfo::registered).toList());
    }
}
