/*
 * Builds a three-server database for one SQLite game server by inserting Lobby and a proxy as rows
 * of the servers table. It stores players, sessions, nicknames, pings, a country and TPS samples
 * across those servers, then checks the player route, the network routes and the datapoint route.
 * The expected totals count only the game servers' sessions, because the proxy's session spans the
 * same time as Alice's. Each test logs in first on the shared server, so no test depends on the
 * user a previous one left logged in. The last test marks the proxy uninstalled and restores it in
 * a finally block, keeping the shared data the same for the others.
 */
package com.brinefen.plan.delivery.rendering.json;

import com.brinefen.plan.delivery.domain.auth.PasswordHash;
import com.brinefen.plan.delivery.webserver.WebTestServer;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.PlayerKill;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.gathering.domain.WorldTimes;
import com.brinefen.plan.storage.database.Schema;
import com.brinefen.plan.storage.database.transactions.Transactions;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import plan.com.google.gson.JsonElement;
import plan.com.google.gson.JsonObject;
import plan.com.google.gson.JsonParser;

import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * A game server on SQLite with Lobby and a proxy in its database: Alice plays on both game servers through the proxy, Bob
 * here, Carol on Lobby. The proxy's session repeats Alice's time, so totals leave it out.
 */
class PlayerNetworkJSONTest {

    /**
     * T is two days ago, so every session lies inside the last seven days and all three
     * registrations count as new in that window.
     */
    private static final long MIN = 60_000L, HOUR = 60 * MIN, NOW = System.currentTimeMillis(), T = NOW - 48 * HOUR;
    private static final UUID ALICE = UUID.randomUUID(), BOB = UUID.randomUUID(), CAROL = UUID.randomUUID(), LOBBY = UUID.randomUUID(),
            PROXY = UUID.randomUUID();

    @TempDir
    static Path folder;
    static WebTestServer server;
    static UUID here;

    @BeforeAll
    static void storeData() throws Exception {
        // The config gives this server the name Survival that the serverName fields report.
        server = new WebTestServer(folder.toFile(), "Server:\n  Name: Survival\n");
        here = server.serverUUID();
        for (UUID other : List.of(LOBBY, PROXY)) {
            // The == checks compare against the same constant instances the loop iterates, so
            // reference equality picks the right name and proxy flag.
            server.store(connection -> Transactions.execute(connection, "INSERT INTO " + Schema.SERVERS + " (uuid, name, is_proxy) VALUES (?, ?, ?)",
                    other, other == LOBBY ? "Lobby" : "Proxy", other == PROXY));
        }
        player(ALICE, "Alice", here, true, "play.example.com");
        server.store(Transactions.storeUserInfo(ALICE, LOBBY, T, false, false, "lobby.example.com"));
        server.store(Transactions.storeUserInfo(ALICE, PROXY, T, false, false, "mc.example.com"));
        // The proxy session starts a minute before Alice's first game session and ends with her
        // Lobby session at T + 4 h, covering all her game time. Its world is named Survival, so
        // the world pie shows whether it was left out.
        session(ALICE, PROXY, T - MIN, 4 * HOUR + MIN, "Survival", List.of(), 0, "mc.example.com");
        player(BOB, "Bob", here, false, "play.example.com");
        player(CAROL, "Carol", LOBBY, false, "lobby.example.com");
        session(ALICE, here, T, 2 * HOUR, "world", List.of(new PlayerKill(ALICE, BOB, "Bob", "DIAMOND_SWORD", T + HOUR)), 0, "play.example.com");
        session(ALICE, LOBBY, T + 3 * HOUR, HOUR, "lobby", List.of(), 1, "lobby.example.com");
        session(BOB, here, T + 30 * MIN, 90 * MIN, "world", List.of(new PlayerKill(BOB, ALICE, "Alice", "BOW", T + 45 * MIN)), 1, "play.example.com");
        session(CAROL, LOBBY, T + 4 * HOUR, 30 * MIN, "lobby", List.of(), 0, "lobby.example.com");
        server.store(Transactions.storeNickname(ALICE, here, "Ally", T));
        server.store(Transactions.storeNickname(ALICE, LOBBY, "Al", T + 3 * HOUR));
        // Minimums 20 and 10, maximums 60 and 50 and averages 40 and 30 give the expected min 10,
        // max 60 and average 35.
        server.store(Transactions.storePing(ALICE, here, T, 20, 60, 40.0));
        server.store(Transactions.storePing(ALICE, here, T + HOUR, 10, 50, 30.0));
        server.store(Transactions.storeGeolocation(ALICE, "Finland", T));
        // Survival reports one player in both of its samples and Lobby two in its one sample. The
        // proxy has no samples, which gives the empty series and the 0 in playersOnline.
        server.store(Transactions.storeTPS(here, new TPS(NOW - 2 * MIN, 20.0, 20.0, 40.0, 1, 10.0, 500, 100, 50, 1000)));
        server.store(Transactions.storeTPS(here, new TPS(NOW - MIN, 20.0, 20.0, 40.0, 1, 10.0, 500, 100, 50, 1000)));
        server.store(Transactions.storeTPS(LOBBY, new TPS(NOW - MIN, 10.0, 80.0, 90.0, 2, 10.0, 500, 100, 50, 1000)));
    }

    private static void player(UUID uuid, String name, UUID serverUUID, boolean opped, String joinAddress) throws Exception {
        server.store(Transactions.registerPlayer(uuid, name, T));
        server.store(Transactions.storeUserInfo(uuid, serverUUID, T, opped, false, joinAddress));
    }

    private static void session(UUID player, UUID serverUUID, long start, long length, String world, List<PlayerKill> kills, int deaths, String joinAddress)
            throws Exception {
        WorldTimes worldTimes = new WorldTimes();
        worldTimes.add(world, "SURVIVAL", length);
        // Every session carries 3 mob kills, so Alice's 6 comes from her two game-server sessions
        // alone.
        server.store(Transactions.storeSession(new FinishedSession(player, serverUUID, start, start + length, worldTimes, kills, 3, deaths, 0, joinAddress)));
    }

    @AfterAll
    static void stop() {
        server.close();
    }

    /**
     * Fails with the path and body unless the status is 200, and returns the parsed body, whether
     * object or array.
     */
    private static JsonElement get(String path) throws Exception {
        HttpResponse<String> response = server.get(path);
        assertEquals(200, response.statusCode(), path + " " + response.body());
        return JsonParser.parseString(response.body());
    }

    // Lenient: the expected JSON is written with single quotes and bare names.
    private static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }

    /**
     * Takes one member from each object of an array, in order, so a single column of a list can be
     * compared with a parsed array's elements. Comparing JsonElements this way ignores member
     * order inside objects but keeps array order.
     */
    private static List<JsonElement> field(JsonElement array, String name) {
        return array.getAsJsonArray().asList().stream().map(element -> element.getAsJsonObject().get(name)).toList();
    }

    @Test
    void playerByNameOrUUIDHasTheirDataOfEveryServer() throws Exception {
        server.loginAs("reader1", "read_only");
        JsonObject player = get("/v1/player?player=alice").getAsJsonObject();
        // The lowercase name and the UUID must give equal JSON. In the info that follows, lastSeen
        // T + 4 h is the end of the Lobby session, and playtime 3 h, sessions 2, mob kills 3 + 3
        // and the two join addresses all leave the proxy's session out.
        assertEquals(player, get("/v1/player?player=" + ALICE));
        // 3 hours in three weeks against 30 minutes a week: 5 - 5 / (2 + 1).
        assertEquals(parse("{name:'Alice',uuid:'" + ALICE + "',registered:" + T + ",lastSeen:" + (T + 4 * HOUR) + ",operator:true,banned:false,timesKicked:0,"
                + "playtime:" + 3 * HOUR + ",afkTime:0,sessions:2,playerKills:1,mobKills:6,deaths:1,kdr:1.0,activityIndex:" + (5 - 5 / 3.0) + ",activityGroup:'Active',"
                + "country:'Finland',joinAddresses:{'lobby.example.com':1,'play.example.com':1}}"), player.get("info"));
        // Sessions come newest first: Lobby at T + 3 h, Survival at T, then the proxy's at T - 1
        // min. The list includes the proxy's session even though the totals leave it out.
        JsonElement sessions = player.get("sessions");
        assertEquals(parse("['" + LOBBY + "','" + here + "','" + PROXY + "']").getAsJsonArray().asList(), field(sessions, "serverUUID"));
        assertEquals(parse("[{lobby:{SURVIVAL:" + HOUR + "}},{world:{SURVIVAL:" + 2 * HOUR + "}},{Survival:{SURVIVAL:" + (4 * HOUR + MIN) + "}}]")
                .getAsJsonArray().asList(), field(sessions, "worldTimes"));
        // Nicknames also come newest first: Al was stored at T + 3 h and Ally at T.
        assertEquals(parse("['Al','Ally']").getAsJsonArray().asList(), field(player.get("nicknames"), "nickname"));
        // Per-server entries run Survival, Lobby, Proxy, each with its own playtime. operator is
        // true only where Alice's Survival user info set it.
        assertEquals(parse("[" + 2 * HOUR + "," + HOUR + "," + (4 * HOUR + MIN) + "]").getAsJsonArray().asList(), field(player.get("servers"), "playtime"));
        assertEquals(parse("[true,false,false]").getAsJsonArray().asList(), field(player.get("servers"), "operator"));
        assertEquals(parse("{killerUUID:'" + ALICE + "',killerName:'Alice',victimUUID:'" + BOB + "',victimName:'Bob',weapon:'DIAMOND_SWORD',date:" + (T + HOUR)
                + ",serverName:'Survival'}"), player.getAsJsonArray("kills").get(0));
        assertEquals(parse("[{killerUUID:'" + BOB + "',killerName:'Bob',victimUUID:'" + ALICE + "',victimName:'Alice',weapon:'BOW',date:" + (T + 45 * MIN)
                + ",serverName:'Survival'}]"), player.get("deaths"));
        assertEquals(parse("[{serverUUID:'" + here + "',serverName:'Survival',average:35.0,min:10,max:60}]"), player.get("ping"));
        // Only world (2 h) and lobby (1 h) appear. The proxy's Survival world, at 4 h 1 min, would
        // lead if it counted.
        assertEquals(parse("['world','lobby']").getAsJsonArray().asList(), field(player.getAsJsonObject("worldPie").get("worlds"), "name"));
        // The punch card and the calendar each count the two game-server sessions, not the
        // proxy's.
        assertEquals(2, field(player.get("punchCard"), "sessions").stream().mapToInt(JsonElement::getAsInt).sum());
        assertEquals(2, field(player.get("calendar"), "sessions").stream().mapToInt(JsonElement::getAsInt).sum());

        // An unknown name and an unknown UUID both answer 400 rather than an empty player.
        assertEquals(400, server.get("/v1/player?player=nobody").statusCode());
        assertEquals(400, server.get("/v1/player?player=" + UUID.randomUUID()).statusCode());
    }

    @Test
    void aUserWithoutThePlayerPermissionSeesOnlyTheirLinkedPlayer() throws Exception {
        // Linking the web user to Bob is what lets a group without the player permission still
        // read Bob's page.
        server.store(Transactions.storeWebUser("bobby", BOB, PasswordHash.hash("pass"), "player_only"));
        server.login("bobby");
        assertEquals(403, server.get("/v1/player?player=Alice").statusCode());
        assertEquals("Bob", get("/v1/player?player=Bob").getAsJsonObject().getAsJsonObject("info").get("name").getAsString());
        assertEquals(403, server.get("/v1/network/overview").statusCode());
        // A user with no permissions is refused even for Bob, so the access above comes from the
        // link, not from the route being open.
        assertEquals(403, server.loginAs("nobody", "no_access").get("/v1/player?player=Bob").statusCode());
    }

    @Test
    void networkRoutesCountEveryServerInTheDatabase() throws Exception {
        server.loginAs("reader2", "read_only");
        JsonObject overview = get("/v1/network/overview").getAsJsonObject();
        // All three registered at T, inside the week. The 4 sessions and 5 h are Alice's 2 h + 1
        // h, Bob's 1.5 h and Carol's 0.5 h, without the proxy's session.
        assertEquals(parse("{uniquePlayers:3,newPlayers:3,sessions:4,playtime:" + 5 * HOUR + "}"), overview.get("last7days"));
        assertEquals(3, overview.get("totalPlayers").getAsInt());
        // The proxy counts as a server here even though its session adds no playtime.
        assertEquals(3, overview.get("servers").getAsInt());
        // Alice 3 hours, Bob 1.5 and Carol 0.5 in three weeks against 30 minutes a week.
        assertEquals(parse("{'Very Active':0,Active:1,Regular:1,Irregular:1,Inactive:0}"), get("/v1/network/playerbaseOverview").getAsJsonObject().get("now"));
        // averageLength is 5 h over 4 sessions, 75 minutes. No session stored AFK time, so
        // afkShare is 0.
        assertEquals(parse("{sessions:4,playtime:" + 5 * HOUR + ",averageLength:" + 75 * MIN + ",afkShare:0.0}"), get("/v1/network/sessionsOverview"));
        // The network's datapoints leave the proxy's sessions out as the network routes do.
        assertEquals(5 * HOUR, get("/v1/datapoint?type=PLAYTIME").getAsJsonObject().get("value").getAsLong());

        JsonElement servers = get("/v1/network/servers").getAsJsonObject().get("servers");
        assertEquals(parse("['Survival','Lobby','Proxy']").getAsJsonArray().asList(), field(servers, "serverName"));
        // Survival had Alice and Bob, Lobby had Alice and Carol, and the proxy had only Alice.
        assertEquals(parse("[2,2,1]").getAsJsonArray().asList(), field(servers, "players"));
        // Survival is 2 h + 1.5 h and Lobby is 1 h + 0.5 h. In this per-server list the proxy does
        // show its own 4 h 1 min.
        assertEquals(parse("[" + 7 * HOUR / 2 + "," + 3 * HOUR / 2 + "," + (4 * HOUR + MIN) + "]").getAsJsonArray().asList(), field(servers, "playtime"));
        // These come from each server's latest sample: 1 on Survival, 2 on Lobby, and 0 for the
        // proxy, which has no samples.
        assertEquals(parse("[1,2,0]").getAsJsonArray().asList(), field(servers, "playersOnline"));
        // Both kills happened on Survival.
        assertEquals(parse("[2,0,0]").getAsJsonArray().asList(), field(servers, "playerKills"));
        // The table groups pings by country: Alice's two rows in Finland.
        assertEquals(parse("{table:[{country:'Finland',average:35.0,min:10,max:60,players:1}]}"), get("/v1/network/pingTable"));
        assertEquals(parse("[[[" + (NOW - 2 * MIN) + ",1],[" + (NOW - MIN) + ",1]],[[" + (NOW - MIN) + ",2]],[]]").getAsJsonArray().asList(),
                field(get("/v1/network/playersOnline").getAsJsonObject().get("servers"), "playersOnline"));
        JsonElement calendar = get("/v1/network/calendar");
        assertEquals(4, field(calendar, "sessions").stream().mapToInt(JsonElement::getAsInt).sum());
        // All three players registered at T, so each appears once as new.
        assertEquals(3, field(calendar, "newPlayers").stream().mapToInt(JsonElement::getAsInt).sum());

        // The chosen servers' samples together; Lobby's low sample is one spike.
        JsonObject both = get("/v1/network/performanceOverview?servers=Lobby," + here).getAsJsonObject().getAsJsonObject("last24h");
        // Survival's two samples at 20 and Lobby's one at 10: (20 + 20 + 10) / 3.
        assertEquals(50 / 3.0, both.get("tps").getAsDouble(), 1e-9);
        assertEquals(1, both.get("lowTPSSpikes").getAsInt());
        assertEquals(20.0, get("/v1/network/performanceOverview?servers=" + here).getAsJsonObject().getAsJsonObject("last24h").get("tps").getAsDouble());
        // A servers value that matches no server is a bad request, while a route that does not
        // exist is 404.
        assertEquals(400, server.get("/v1/network/performanceOverview?servers=nowhere").statusCode());
        assertEquals(404, server.get("/v1/network/nothing").statusCode());

        // This game server is no proxy, and its network is the servers of its database.
        assertEquals(parse("{servers:[{serverUUID:'" + here + "',serverName:'Survival',proxy:false},{serverUUID:'" + LOBBY + "',serverName:'Lobby',proxy:false},"
                + "{serverUUID:'" + PROXY + "',serverName:'Proxy',proxy:true}],"
                + "currentServer:{serverUUID:'" + here + "',serverName:'Survival',proxy:false},isProxy:false}"), get("/v1/networkMetadata"));

        // An uninstalled proxy's sessions still repeat the game servers' time.
        server.store(Transactions.markUninstalled(PROXY));
        try {
            assertEquals(5 * HOUR, get("/v1/datapoint?type=PLAYTIME").getAsJsonObject().get("value").getAsLong());
            // Alice's player page likewise still keeps the uninstalled proxy's session out of her
            // 3 h.
            assertEquals(3 * HOUR, get("/v1/player?player=alice").getAsJsonObject().getAsJsonObject("info").get("playtime").getAsLong());
        } finally {
            // Resetting is_installed by SQL in finally leaves the proxy installed for any test
            // that runs later, even when an assertion above fails.
            server.store(connection -> Transactions.execute(connection, "UPDATE " + Schema.SERVERS + " SET is_installed=? WHERE uuid=?", true, PROXY));
        }
    }
}
