/*
 * Builds the graph data for one server's pages, plus the network-wide server pie, from stored
 * data. Each public method queries through the helpers samples, sessions and players, each scoped
 * to one server, and hands the rows to a factory reached through Graphs. Nothing is kept between
 * calls, so every call reads the database afresh.
 */
package com.brinefen.plan.delivery.rendering.json.graphs;

import com.brinefen.plan.delivery.domain.ActivityIndex;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.ServerPlaytimeForFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.WorldTimesForFilter;
import com.brinefen.plan.delivery.rendering.json.graphs.calendar.CalendarFactory.Day;
import com.brinefen.plan.delivery.rendering.json.graphs.pie.PieGraphFactory.Slice;
import com.brinefen.plan.delivery.rendering.json.graphs.stack.StackGraphFactory.Stack;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.gathering.domain.WorldTimes;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.PlayerQueries.UserInfo;
import com.brinefen.plan.storage.database.queries.SessionQueries;
import com.brinefen.plan.storage.database.queries.TPSQueries;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The graphs of a server, from its stored data (all time).
 */
@Singleton
public class GraphJSONCreator {

    /**
     * One week in milliseconds, 604 800 000, used as the step between the points of the activity
     * graph.
     */
    private static final long WEEK = TimeUnit.DAYS.toMillis(7);

    private final PlanConfig config;
    private final Theme theme;
    private final DBSystem dbSystem;
    private final Graphs graphs;

    @Inject
    public GraphJSONCreator(PlanConfig config, Theme theme, DBSystem dbSystem, Graphs graphs) {
        this.config = config;
        this.theme = theme;
        this.dbSystem = dbSystem;
        this.graphs = graphs;
    }

    private SQLDB db() {
        return dbSystem.getDatabase();
    }

    /**
     * A server with no stored samples gets an empty list from the map lookup rather than null.
     */
    private List<TPS> samples(UUID serverUUID) {
        return db().query(TPSQueries.fetchTPS(GenericFilter.server(serverUUID))).getOrDefault(serverUUID, List.of());
    }

    private List<FinishedSession> sessions(UUID serverUUID) {
        return db().query(SessionQueries.fetchSessions(GenericFilter.server(serverUUID)));
    }

    private List<UserInfo> players(UUID serverUUID) {
        return db().query(PlayerQueries.fetchUserInfo(GenericFilter.server(serverUUID)));
    }

    /**
     * When the server's newest stored session ended: graphs cached before it are stale.
     */
    public long latestDataTime(UUID serverUUID) {
        return db().query(SessionQueries.fetchLatestSessionEnd(serverUUID));
    }

    /**
     * All six lines come from one fetch of samples. Each line drops its own null-valued points, so
     * the lines can differ in length.
     */
    public Map<String, List<Number[]>> performance(UUID serverUUID) {
        List<TPS> samples = samples(serverUUID);
        var line = graphs.line();
        return Map.of("tps", line.line(samples, TPS::date, TPS::tps),
                "cpu", line.line(samples, TPS::date, TPS::cpuUsage),
                "ram", line.line(samples, TPS::date, TPS::ramUsage),
                "entities", line.line(samples, TPS::date, TPS::entities),
                "chunks", line.line(samples, TPS::date, TPS::chunksLoaded),
                "disk", line.line(samples, TPS::date, TPS::freeDiskSpace));
    }

    public Map<String, List<Number[]>> playersOnline(UUID serverUUID) {
        return Map.of("playersOnline", graphs.line().line(samples(serverUUID), TPS::date, TPS::playersOnline));
    }

    public Map<String, List<Number[]>> ping(UUID serverUUID) {
        return graphs.line().pingLines(db().query(TPSQueries.fetchPing(GenericFilter.server(serverUUID))));
    }

    /**
     * The registration times of all the server's players mark the new players, and the sessions
     * give the other figures.
     */
    public List<Day> calendar(UUID serverUUID) {
        return graphs.calendar().days(sessions(serverUUID), players(serverUUID).stream().map(UserInfo::registered).toList());
    }

    /**
     * Reuses calendar, so it runs the same two queries. Days appear only when they had a session
     * or a registration, so the lines skip empty days instead of showing zero.
     */
    public Map<String, List<Number[]>> uniqueAndNew(UUID serverUUID) {
        List<Day> days = calendar(serverUUID);
        return Map.of("uniquePlayers", graphs.line().line(days, Day::dayStart, Day::uniquePlayers),
                "newPlayers", graphs.line().line(days, Day::dayStart, Day::newPlayers));
    }

    /**
     * Time in each world, and in each game mode of each world.
     */
    public Map<String, Object> worldPie(UUID serverUUID) {
        WorldTimes worldTimes = WorldTimesForFilter.sum(sessions(serverUUID));
        // Each world gets its own pie, splitting that world's time by game mode, keyed by world
        // name.
        Map<String, List<Slice>> gameModes = worldTimes.getTimes().entrySet().stream()
                .collect(Collectors.toMap(Map.Entry::getKey, world -> graphs.pie().pie(world.getValue())));
        return Map.of("worlds", graphs.pie().worldPie(worldTimes), "gameModes", gameModes);
    }

    /**
     * Playtime on each server of the network.
     */
    public List<Slice> serverPie() {
        // The filter is built directly rather than through GenericFilter.server, so it is not
        // limited to one server.
        return graphs.pie().pie(ServerPlaytimeForFilter.getPlaytimes(db(), new GenericFilter(0, Long.MAX_VALUE, null, List.of())));
    }

    /**
     * The server's players by the address they joined through last.
     */
    public List<Slice> joinAddressPie(UUID serverUUID) {
        // Collectors.groupingBy rejects null keys with a NullPointerException, so players without
        // a recorded address are counted under "Unknown".
        return graphs.pie().pie(players(serverUUID).stream()
                .collect(Collectors.groupingBy(player -> Objects.requireNonNullElse(player.joinAddress(), "Unknown"), Collectors.counting())));
    }

    /**
     * The server's players in each activity group, once a week back to the first registration, for a year at most.
     */
    public Stack activity(UUID serverUUID) {
        long now = System.currentTimeMillis();
        // The config value is in minutes, 30 by default, and is converted to milliseconds: 30
        // gives 1 800 000.
        long threshold = TimeUnit.MINUTES.toMillis(config.getLong("Time.Activity_index_threshold", 30));
        List<UserInfo> players = players(serverUUID);
        // Sessions are grouped once per player, so each date's calculation only needs a map
        // lookup. Players without sessions get an empty list.
        Map<UUID, List<FinishedSession>> sessionsByPlayer = sessions(serverUUID).stream().collect(Collectors.groupingBy(FinishedSession::playerUUID));
        // With no players, the first date is now and the graph has a single point.
        long first = players.stream().mapToLong(UserInfo::registered).min().orElse(now);
        List<Long> dates = new ArrayList<>();
        // Walks back one week at a time from now, inserting at the front so the dates ascend. Now
        // is always kept, and the walk stops once a date falls before the first registration or 52
        // dates are held. If the first registration was 10 days ago, the dates are now minus 7
        // days and now, because now minus 14 days is earlier and ends the loop.
        for (long date = now; dates.isEmpty() || (date >= first && dates.size() < 52); date -= WEEK) dates.add(0, date);
        // For each date, only players registered by then are counted, each in the group that
        // ActivityIndex.calculate gives for that date. Groups with no players are absent from that
        // date's map, while the stack takes its group list from ActivityIndex.GROUPS.
        List<Map<String, Long>> counts = dates.stream().map(date -> players.stream().filter(player -> player.registered() <= date)
                .collect(Collectors.groupingBy(player -> ActivityIndex.calculate(sessionsByPlayer.getOrDefault(player.uuid(), List.of()), date, threshold)
                        .getGroup(), Collectors.counting()))).toList();
        return graphs.stack().stack(dates, ActivityIndex.GROUPS, counts);
    }

    /**
     * The server's players by country: bars by name, and the world map by country code.
     */
    public Map<String, Object> geolocation(UUID serverUUID) {
        // Country by player UUID for every player the database knows; the server's players are
        // matched against it.
        Map<UUID, String> countries = db().query(PlayerQueries.fetchCountries());
        // Players without a country entry are left out of both graphs.
        Map<String, Long> playersByCountry = players(serverUUID).stream().map(UserInfo::uuid).filter(countries::containsKey)
                .collect(Collectors.groupingBy(countries::get, Collectors.counting()));
        return Map.of("bar", graphs.bar().bars(playersByCountry), "map", graphs.special().worldMap(playersByCountry));
    }

    /**
     * A query's graphs: the players' activity groups now and their sessions on each day, from their sessions within the view.
     */
    public Map<String, Object> queryGraphs(GenericFilter view, Set<UUID> players) {
        long threshold = TimeUnit.MINUTES.toMillis(config.getLong("Time.Activity_index_threshold", 30));
        long now = System.currentTimeMillis();
        // The view filters the sessions inside the query, and the player set filters them again in
        // memory.
        List<FinishedSession> sessions = db().query(SessionQueries.fetchSessions(view)).stream()
                .filter(session -> players.contains(session.playerUUID())).toList();
        Map<UUID, List<FinishedSession>> sessionsByPlayer = sessions.stream().collect(Collectors.groupingBy(FinishedSession::playerUUID));
        // Every player in the set is grouped, including those without a session in the view, who
        // are rated from an empty list at the current time.
        Map<String, Long> groups = players.stream().collect(Collectors.groupingBy(player -> ActivityIndex.calculate(
                sessionsByPlayer.getOrDefault(player, List.of()), now, threshold).getGroup(), Collectors.counting()));
        // No registrations are passed to the calendar, so only days with sessions appear and their
        // new-player counts stay zero. The line plots each day's session count.
        return Map.of("activity", graphs.pie().pie(groups),
                "sessions", graphs.line().line(graphs.calendar().days(sessions, List.of()), Day::dayStart, Day::sessions));
    }
}
