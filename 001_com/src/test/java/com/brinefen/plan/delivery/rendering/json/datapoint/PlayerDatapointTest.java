/*
 * Reads datapoint values straight from the component's set of Datapoint objects, without HTTP,
 * over three sessions on this server and one elsewhere. Three filters are used: all of Alice's
 * time on any server, this server alone, and this server from day 1 to day 3. Every expected value
 * is a sum or average of those session times traced by hand. The data is stored once before all
 * tests, which only read it.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.NewPlayerRetention;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.PlayerKills;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.RegularPlayers;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.SessionCount;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.UniquePlayersPerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.AfkTimePercentage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.MostActiveWorld;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.PlaytimePerDayAverage;
import com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime.SessionLengthAverage;
import com.brinefen.plan.delivery.webserver.WebTestServer;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.PlayerKill;
import com.brinefen.plan.gathering.domain.WorldTimes;
import com.brinefen.plan.storage.database.transactions.Transactions;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import plan.com.google.gson.Gson;
import plan.com.google.gson.JsonParser;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The player and playtime datapoints of a Bukkit component, over sessions stored through its database.
 */
class PlayerDatapointTest {

    private static final long DAY = 86_400_000L, HOUR = 3_600_000L, T0 = 1_704_067_200_000L; // 2024-01-01 00:00 UTC
    private static final UUID ALICE = UUID.randomUUID(), BOB = UUID.randomUUID(), OTHER = UUID.randomUUID();

    @TempDir
    static File folder;
    private static WebTestServer server;
    private static UUID here;
    /**
     * alice names no servers, so it also sees her session on OTHER. laterDays covers days 1 to 3
     * after T0 on this server, for any player.
     */
    private static GenericFilter alice, thisServer, laterDays;

    @BeforeAll
    static void store() throws Exception {
        server = new WebTestServer(folder, "Time:\n  Activity_index_threshold: 60\n");
        here = server.serverUUID();
        alice = new GenericFilter(0, Long.MAX_VALUE, ALICE, List.of());
        thisServer = GenericFilter.server(here);
        laterDays = new GenericFilter(T0 + DAY, T0 + 3 * DAY, null, List.of(here));
        // Both users' dates on this server fall on day 0, the first day the retention figure looks
        // back from.
        server.store(Transactions.storeUserInfo(ALICE, here, T0 + 10 * HOUR, false, false, null));
        server.store(Transactions.storeUserInfo(BOB, here, T0 + 11 * HOUR, false, false, null));
        // Alice: 2 h with 30 min AFK and a kill on day 0, 2 h on day 2 (back after her first day), 4 h elsewhere; Bob: 30 min.
        session(ALICE, here, T0 + 10 * HOUR, 2 * HOUR, HOUR / 2, Map.of("world", HOUR + HOUR / 2, "nether", HOUR / 2),
                List.of(new PlayerKill(ALICE, BOB, "Bob", "DIAMOND_SWORD", T0 + 11 * HOUR)));
        session(BOB, here, T0 + 11 * HOUR, HOUR / 2, 0, Map.of("world", HOUR / 2), List.of());
        session(ALICE, here, T0 + 2 * DAY + 10 * HOUR, 2 * HOUR, 0, Map.of("nether", 2 * HOUR), List.of());
        // OTHER is never stored as a server, yet this session still counts under the alice filter.
        session(ALICE, OTHER, T0 + 10 * HOUR, 4 * HOUR, 0, Map.of("world", 4 * HOUR), List.of());
    }

    private static void session(UUID player, UUID on, long start, long length, long afk, Map<String, Long> worlds, List<PlayerKill> kills) throws Exception {
        WorldTimes times = new WorldTimes();
        worlds.forEach((world, time) -> times.add(world, "SURVIVAL", time));
        server.store(Transactions.storeSession(new FinishedSession(player, on, start, start + length, times, kills, 0, 0, afk, "localhost")));
    }

    @AfterAll
    static void stop() {
        server.close();
    }

    @SuppressWarnings("unchecked")
    private static <T> T value(Class<? extends Datapoint<T>> type, GenericFilter filter) throws Exception {
        var field = server.component.getClass().getDeclaredField("setOfDatapointOfObjectProvider");
        field.setAccessible(true);
        Set<Datapoint<?>> datapoints = ((plan.javax.inject.Provider<Set<Datapoint<?>>>) field.get(server.component)).get();
        return (T) datapoints.stream().filter(type::isInstance).findFirst().orElseThrow().getValue(filter).orElse(null);
    }

    @Test
    void counts() throws Exception {
        // Her two sessions here and the one on OTHER.
        assertEquals(3L, value(SessionCount.class, alice));
        // Alice's two sessions here and Bob's one.
        assertEquals(3L, value(SessionCount.class, thisServer));
        // Only Alice's day-2 session falls between day 1 and day 3.
        assertEquals(1L, value(SessionCount.class, laterDays));
        assertEquals(1L, value(PlayerKills.class, alice));
        // At an hour a week, Alice's 4 h in three weeks is Regular (not Active), Bob's 30 min is not.
        assertEquals(1L, value(RegularPlayers.class, laterDays));
    }

    @Test
    void averages() throws Exception {
        // (2 h + 2 h + 4 h) / 3, with the OTHER session included.
        assertEquals(8 * HOUR / 3, value(SessionLengthAverage.class, alice));
        // Days 0 and 2 have sessions here: (2 h + 30 min + 2 h) / 2 and (2 + 1) players / 2.
        assertEquals(2 * HOUR + HOUR / 4, value(PlaytimePerDayAverage.class, thisServer));
        assertEquals(1.5, value(UniquePlayersPerDayAverage.class, thisServer));
        // Day 1 in this range has no session, yet the result is 1.0 rather than 0.5, so only days
        // with sessions are averaged.
        assertEquals(1.0, value(UniquePlayersPerDayAverage.class, laterDays));
    }

    @Test
    void percentages() throws Exception {
        // 30 minutes of AFK over her 8 hours on all servers gives 6.25.
        assertEquals(100 * 0.5 / 8, value(AfkTimePercentage.class, alice));
        // laterDays holds only the day-2 session, which had no AFK time.
        assertEquals(0.0, value(AfkTimePercentage.class, laterDays));
        // Alice came back after her first day, Bob did not.
        assertEquals(50.0, value(NewPlayerRetention.class, thisServer));
    }

    @Test
    void mostActiveWorld() throws Exception {
        // Alice: world 1.5 h + 4 h = 5.5 h and nether 0.5 h + 2 h = 2.5 h, a total of 8 h, in
        // milliseconds.
        assertWorlds("{amounts: {world: 19800000, nether: 9000000}, total: 28800000}", alice);
        // This server: world is 1.5 h + Bob's 0.5 h = 2 h and nether is 2.5 h, a total of 4.5 h.
        assertWorlds("{amounts: {world: 7200000, nether: 9000000}, total: 16200000}", thisServer);
        // Only the day-2 session's 2 h in the nether.
        assertWorlds("{amounts: {nether: 7200000}, total: 7200000}", laterDays);
    }

    private static void assertWorlds(String expected, GenericFilter filter) throws Exception {
        // Serializes the result with Gson and compares JSON trees, so the expected text's member
        // order need not match.
        assertEquals(JsonParser.parseString(expected), new Gson().toJsonTree(value(MostActiveWorld.class, filter)));
    }
}
