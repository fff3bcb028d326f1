/*
 * Stores a small fixed history of four players, six sessions and four TPS samples on one shared
 * test web server, then reads the server-scoped /v1 overview routes and checks each figure against
 * numbers traced from that history. Every date is an offset from NOW, so the week, the 30-day
 * window and the week before fall the same way on every run. storeData fills the data once before
 * all tests, and the tests only read it, so their order does not matter.
 */
package com.brinefen.plan.delivery.rendering.json;

import com.brinefen.plan.delivery.webserver.WebTestServer;
import com.brinefen.plan.gathering.BukkitSensor;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.PlayerKill;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.gathering.domain.WorldTimes;
import com.brinefen.plan.storage.database.transactions.Transactions;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import plan.com.google.gson.JsonArray;
import plan.com.google.gson.JsonObject;
import plan.com.google.gson.JsonParser;

import java.lang.reflect.Field;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.brinefen.plan.TestPlatform.host;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Alice is active and kills Bob twice, Bob is regular, new and came back, Dave is new and did not, Carol played long ago.
 */
class OverviewJSONTest {

    /**
     * NOW is read once at class load. The only figure that moves while the test runs is uptime,
     * which is why it is checked as a range.
     */
    private static final long MIN = 60_000L, HOUR = 60 * MIN, DAY = 24 * HOUR, NOW = System.currentTimeMillis();
    private static final UUID ALICE = UUID.randomUUID(), BOB = UUID.randomUUID(), CAROL = UUID.randomUUID(), DAVE = UUID.randomUUID();

    @TempDir
    static Path folder;
    static WebTestServer server;

    @BeforeAll
    static void storeData() throws Exception {
        server = new WebTestServer(folder.toFile(), "").loginAs("reader", "read_only");
        player(ALICE, "Alice", NOW - 20 * DAY);
        player(BOB, "Bob", NOW - 3 * DAY);
        player(CAROL, "Carol", NOW - 40 * DAY);
        player(DAVE, "Dave", NOW - 5 * DAY);
        session(ALICE, NOW - 20 * DAY, 2 * HOUR, "world", List.of(), 0, 0);
        // nCopies stores the same kill twice, giving Alice two player kills. This session also
        // holds her 3 mob kills and 1 death, the only ones inside the last seven days.
        session(ALICE, NOW - 2 * DAY, HOUR, "world_nether", Collections.nCopies(2, new PlayerKill(ALICE, BOB, "Bob", "BOW", NOW - 2 * DAY)), 3, 1);
        session(BOB, NOW - 3 * DAY, 45 * MIN, "world", List.of(), 0, 1);
        session(BOB, NOW - DAY, 45 * MIN, "world", List.of(), 0, 0);
        // Forty days ago lies outside both the week and the 30-day window. This 10-hour session is
        // what puts Carol in the thirtyDaysAgo Very Active group.
        session(CAROL, NOW - 40 * DAY, 10 * HOUR, "lobby", List.of(), 5, 0);
        session(DAVE, NOW - 5 * DAY, 15 * MIN, "world_the_end", List.of(), 0, 0);
        // Up an hour ago, down 57 minutes, then up with two low samples in a row: one spike.
        for (int ago : new int[]{60, 3, 2, 1}) {
            // Minutes 60 and 1 get 20 and minutes 3 and 2 get 10, so the average is (20 + 10 + 10
            // + 20) / 4 = 15.
            double tps = ago == 60 || ago == 1 ? 20 : 10;
            server.store(Transactions.storeTPS(server.serverUUID(), new TPS(NOW - ago * MIN, tps, 20.0, 40.0, 1, 10.0, 500, 100, 50, 1000)));
        }
        // The test host answers no player list; give the sensor one with two players online.
        Field provider = server.component.getClass().getDeclaredField("bukkitSensorProvider");
        provider.setAccessible(true);
        Field host = BukkitSensor.class.getDeclaredField("server");
        host.setAccessible(true);
        // Setting the field on the sensor taken from the component's own provider is what makes
        // playersOnline read 2 in the overview.
        host.set(((plan.javax.inject.Provider<?>) provider.get(server.component)).get(),
                host(Server.class, Map.of("getOnlinePlayers", Collections.nCopies(2, host(Player.class, Map.of())))));
    }

    private static void player(UUID uuid, String name, long registered) throws Exception {
        server.store(Transactions.registerPlayer(uuid, name, registered));
        server.store(Transactions.storeUserInfo(uuid, server.serverUUID(), registered, false, false, "localhost"));
    }

    private static void session(UUID player, long start, long length, String world, List<PlayerKill> kills, int mobKills, int deaths) throws Exception {
        WorldTimes worldTimes = new WorldTimes();
        worldTimes.add(world, "SURVIVAL", length);
        server.store(Transactions.storeSession(new FinishedSession(player, server.serverUUID(), start, start + length, worldTimes,
                kills, mobKills, deaths, 0, "localhost")));
    }

    @AfterAll
    static void stop() {
        server.close();
    }

    /**
     * Adds the server filter and fails with the body as the message unless the status is 200, so a
     * broken route shows its error text instead of a parse failure.
     */
    private static JsonObject get(String route) throws Exception {
        HttpResponse<String> response = server.get("/v1/" + route + "?server=" + server.serverUUID());
        assertEquals(200, response.statusCode(), response.body());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    @Test
    void sessionFiguresCountThePeriodsPlayersPlaytimeAndKills() throws Exception {
        JsonObject overview = get("serverOverview");
        JsonObject week = overview.getAsJsonObject("last7days");
        // Alice, Bob and Dave played in the week. Only Bob (3 days) and Dave (5 days) also
        // registered in it.
        assertEquals(3, week.get("uniquePlayers").getAsInt(), overview.toString());
        assertEquals(2, week.get("newPlayers").getAsInt());
        // Alice's 1 h, Bob's two 45-minute sessions and Dave's 15 minutes. Her 2-hour session 20
        // days ago is outside the week.
        assertEquals(2 * HOUR + 45 * MIN, week.get("playtime").getAsLong());
        // Every session except Carol's. No session falls 7 to 14 days ago.
        assertEquals(5, overview.getAsJsonObject("last30days").get("sessions").getAsInt());
        assertEquals(0, overview.getAsJsonObject("weekBefore").get("sessions").getAsInt());
        assertEquals(4, overview.get("totalPlayers").getAsInt());
        assertEquals(2, overview.get("playersOnline").getAsInt());
        // After the 57-minute gap, the samples run from 3 minutes ago, so uptime starts near 3
        // minutes and grows only by the time the test takes.
        long uptime = overview.get("uptime").getAsLong();
        assertTrue(uptime >= 3 * MIN && uptime < 4 * MIN, overview.toString());

        JsonObject versus = get("playerVersus");
        // Two kills of Bob, mob kills 3 + 5, deaths 1 + 1, and kdr 2 / 2.
        assertEquals("{\"playerKills\":2,\"mobKills\":8,\"deaths\":2,\"kdr\":1.0}", versus.get("allTime").toString());
        assertEquals(3, versus.getAsJsonObject("last7days").get("mobKills").getAsInt());

        JsonObject sessions = get("sessionsOverview");
        assertEquals(6, sessions.get("sessions").getAsInt());
        JsonArray worlds = sessions.getAsJsonArray("mostActiveWorlds");
        // lobby 10 h, world 2 h + 45 min + 45 min, world_nether 1 h, with the most time first.
        // world_the_end's 15 minutes is fourth and not in the list.
        assertEquals(List.of("lobby", "world", "world_nether"), worlds.asList().stream().map(world -> world.getAsJsonObject().get("world").getAsString()).toList());
        assertEquals(3 * HOUR + 30 * MIN, worlds.get(1).getAsJsonObject().get("time").getAsLong());

        // Bob came back a day after joining, Dave did not; four player-days in the week.
        JsonObject online = get("onlineOverview").getAsJsonObject("last7days");
        assertEquals(0.5, online.get("newPlayerRetention").getAsDouble());
        assertEquals(4 / 7.0, online.get("uniquePlayersPerDay").getAsDouble(), 1e-9);
    }

    @Test
    void playersFallInActivityGroupsNowAndThirtyDaysAgo() throws Exception {
        JsonObject base = get("playerbaseOverview");
        JsonObject now = base.getAsJsonObject("now");
        // Alice is Active, Bob is Regular, and Carol and Dave are Inactive, in the order the group
        // names are listed.
        assertEquals(List.of(0, 1, 1, 0, 2), List.of("Very Active", "Active", "Regular", "Irregular", "Inactive").stream()
                .map(group -> now.getAsJsonObject(group).get("players").getAsInt()).toList());
        // 36000000 ms is Carol's single 10-hour session, hence 1.0 sessions.
        assertEquals("{\"players\":1,\"averagePlaytime\":36000000,\"averageSessions\":1.0}",
                base.getAsJsonObject("thirtyDaysAgo").get("Very Active").toString());
    }

    @Test
    void performanceAveragesTheSamplesAndFindsSpikesAndDowntime() throws Exception {
        JsonObject day = get("performanceOverview").getAsJsonObject("last24h");
        assertEquals(15.0, day.get("tps").getAsDouble());
        // The samples 3 and 2 minutes ago are both low but adjacent, so they make one spike, not
        // two.
        assertEquals(1, day.get("lowTPSSpikes").getAsInt());
        assertEquals(57 * MIN, day.get("downtime").getAsLong());
    }

    @Test
    void serverRoutesNeedTheServerPagePermission() throws Exception {
        String path = "/v1/serverOverview?server=" + server.serverUUID();
        // loginAs returns the server, so the chained get runs as the new user. The test ends
        // logged in as read_only again, so tests that run after it still get 200.
        assertEquals(403, server.loginAs("nobody", "no_access").get(path).statusCode());
        assertEquals(200, server.loginAs("reader2", "read_only").get(path).statusCode());
    }
}
