/*
 * Fills a running component's database with a known small history and checks the JSON of the
 * server list routes against it. Two players, Alice and Bob, play on two past days. The data is
 * stored through WebTestServer.store, which waits for each transaction, so the routes read it at
 * once. The expected objects are built as lenient JSON and compared as parsed trees, so the order
 * of keys and spacing do not matter. The test then shows the players JSON cache, refusal of a bad
 * server parameter, and refusal of a group without rights.
 */
package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.webserver.WebTestServer;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.PlayerKill;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.gathering.domain.WorldTimes;
import com.brinefen.plan.storage.database.transactions.Transactions;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import plan.com.google.gson.JsonElement;
import plan.com.google.gson.JsonObject;
import plan.com.google.gson.JsonParser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The server list routes over known data: sessions, kills, players, join addresses, samples, plugins and allowlist bounces.
 */
class ListJSONTest {

    /**
     * Durations in milliseconds, the unit of every time stored here.
     */
    private static final long HOUR = 3600000L;
    private static final long DAY = 24 * HOUR;

    @TempDir
    File folder;

    /**
     * Set by the test itself, so stop assumes the test created it.
     */
    private WebTestServer server;

    @AfterEach
    void stop() {
        server.close();
    }

    private JsonObject json(String route) throws Exception {
        // Every route is asked for this server by its UUID, and any status but 200 fails with the
        // body shown.
        var response = server.get("/v1/" + route + "?server=" + server.serverUUID());
        assertEquals(200, response.statusCode(), response.body());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    // Lenient: the expected JSON is written with single quotes and bare names.
    private static JsonElement parse(String json) {
        return JsonParser.parseString(json);
    }

    /**
     * The whole session is spent in one SURVIVAL world. The fixed 2, 1 and 60000 come back from
     * the sessions route as mobKills 2, deaths 1 and afkTime 60000.
     */
    private FinishedSession session(UUID player, long start, long length, List<PlayerKill> kills, String joinAddress) {
        WorldTimes worldTimes = new WorldTimes();
        worldTimes.add("world", "SURVIVAL", length);
        return new FinishedSession(player, server.serverUUID(), start, start + length, worldTimes, kills, 2, 1, 60000, joinAddress);
    }

    @Test
    void routesListTheServersData() throws Exception {
        server = new WebTestServer(folder, "").loginAs("admin", "admin");
        UUID serverUUID = server.serverUUID();
        UUID alice = UUID.randomUUID();
        UUID bob = UUID.randomUUID();
        // Two days before today's midnight in epoch days: if now is 10.5 days, day1 is 8 days and
        // day2 is 9 days, so both days are past and complete.
        long day1 = System.currentTimeMillis() / DAY * DAY - 2 * DAY;
        long day2 = day1 + DAY;
        server.store(Transactions.registerPlayer(alice, "Alice", day1));
        server.store(Transactions.registerPlayer(bob, "Bob", day1));
        server.store(Transactions.storeUserInfo(alice, serverUUID, day1, false, false, "play.example.com"));
        server.store(Transactions.storeUserInfo(bob, serverUUID, day1, false, false, "mc.example.com"));
        server.store(Transactions.storeGeolocation(alice, "Finland", day1));
        server.store(Transactions.storeSession(session(alice, day1 + HOUR, 2 * HOUR,
                List.of(new PlayerKill(alice, bob, "Bob", "DIAMOND_SWORD", day1 + 2 * HOUR)), "play.example.com")));
        server.store(Transactions.storeSession(session(bob, day2 + HOUR, HOUR / 2, List.of(), "mc.example.com")));
        // One sample per day; playersOnline reports them below as [day1,1] and [day2,2].
        server.store(Transactions.storeTPS(serverUUID, new TPS(day1, 20.0, 5.0, 9.0, 1, 10.0, 512, 100, 50, 1000)));
        server.store(Transactions.storeTPS(serverUUID, new TPS(day2, 19.0, 6.0, 9.0, 2, 10.0, 512, 100, 50, 1000)));
        // Essentials is listed on day1 and missing from the day2 list, which pluginHistory reports
        // as a change without a version.
        server.store(Transactions.storePluginVersions(serverUUID, Map.of("Essentials", "2.0"), day1));
        server.store(Transactions.storePluginVersions(serverUUID, Map.of(), day2));
        // Two bounces of the same player are summed into one entry with times 2 and the later
        // date.
        server.store(Transactions.storeAllowlistBounce(bob, "Bob", serverUUID, day1));
        server.store(Transactions.storeAllowlistBounce(bob, "Bob", serverUUID, day2));

        // Newest first: Bob's session, then Alice's with her world times and kill.
        assertEquals(parse("{playerUUID:'" + alice + "',playerName:'Alice',serverUUID:'" + serverUUID
                + "',start:" + (day1 + HOUR) + ",end:" + (day1 + 3 * HOUR) + ",length:" + 2 * HOUR + ",afkTime:60000,"
                + "worldTimes:{world:{SURVIVAL:" + 2 * HOUR + "}},playerKills:1,mobKills:2,deaths:1,joinAddress:'play.example.com'}"), json("sessions").getAsJsonArray("sessions").get(1));
        assertEquals(parse("{kills:[{killerUUID:'" + alice + "',killerName:'Alice',victimUUID:'" + bob
                + "',victimName:'Bob',weapon:'DIAMOND_SWORD',date:" + (day1 + 2 * HOUR) + "}]}"), json("kills"));

        // Bob, seen last, comes first; 2 h and 0.5 h in three weeks against 30 min a week are Regular and Irregular.
        var players = json("players").getAsJsonArray("players");
        // Traced: 2 h over three weeks against the 30-minute weekly mark gives 2 h / 3 / 0.5 h,
        // about 1.33, and 5 - 5 / 2.33 is about 2.86.
        assertEquals(parse("{uuid:'" + alice + "',name:'Alice',registered:" + day1 + ",lastSeen:" + (day1 + 3 * HOUR)
                + ",playtime:" + 2 * HOUR + ",sessions:1,country:'Finland',activityIndex:" + (5 - 5 / (2 * HOUR / 3.0 / (HOUR / 2) + 1))
                + ",activityGroup:'Regular'}"), players.get(1));
        assertEquals("Irregular", players.get(0).getAsJsonObject().get("activityGroup").getAsString());
        // The table's rows hold the same values in the order of its columns.
        assertEquals(players.get(1).getAsJsonObject().entrySet().stream().map(Map.Entry::getValue).toList(),
                json("playersTable").getAsJsonArray("rows").get(1).getAsJsonArray().asList());
        // Bob's last seen is the end of his only session: day2 + 1 h + 0.5 h.
        assertEquals(parse("{uuid:'" + bob + "',registered:" + day1 + ",lastSeen:" + (day2 + HOUR * 3 / 2) + "}"),
                json("retention").getAsJsonArray("players").get(0));

        // The totals count one session per address, and byDay places each under the day the
        // session started.
        assertEquals(parse("{joinAddresses:{'mc.example.com':1,'play.example.com':1},byDay:[{date:" + day1
                + ",joinAddresses:{'play.example.com':1}},{date:" + day2 + ",joinAddresses:{'mc.example.com':1}}]}"), json("joinAddresses"));
        assertEquals(parse("{playersOnline:[[" + day1 + ",1],[" + day2 + ",2]]}"), json("playersOnline"));
        assertEquals(serverUUID.toString(), json("serverIdentity").get("serverUUID").getAsString());
        // The filter drops entries of other plugins; the newest change comes first.
        var history = json("pluginHistory").getAsJsonArray("history").asList().stream().filter(change -> change.toString().contains("Essentials")).toList();
        assertEquals(parse("[{name:'Essentials',modified:" + day2 + "},{name:'Essentials',version:'2.0',modified:" + day1 + "}]").getAsJsonArray().asList(),
                history);
        assertEquals(parse("{bounces:[{playerUUID:'" + bob + "',name:'Bob',times:2,lastBounce:" + day2 + "}],hasBounces:true}"),
                json("gameAllowlistBounces"));

        for (String route : List.of("sessions", "kills", "players", "playersTable", "retention", "joinAddresses", "playersOnline", "serverIdentity",
                "pluginHistory", "gameAllowlistBounces")) {
            // A server parameter that is not a server UUID gets 400 from every route.
            assertEquals(400, server.get("/v1/" + route + "?server=nowhere").statusCode(), route);
        }

        // Served from storage until a session newer than the stored JSON: a new country alone does not show.
        String cached = json("players").toString();
        // The first answer was stored as a players- file under cached_json.
        assertTrue(new File(folder, "cached_json").list((dir, name) -> name.startsWith("players-")).length > 0);
        // A new country alone leaves the stored JSON in use.
        server.store(Transactions.storeGeolocation(alice, "Sweden", day2));
        assertEquals(cached, json("players").toString());
        long now = System.currentTimeMillis();
        // It starts at now - 1 h and lasts 1 h + 1 ms, so it ends at now + 1, later than the
        // stored JSON. The next request recomputes and picks up both the second session and the
        // new country.
        server.store(Transactions.storeSession(session(alice, now - HOUR, HOUR + 1, List.of(), "play.example.com")));
        String fresh = json("players").toString();
        assertTrue(fresh.contains("\"sessions\":2,\"country\":\"Sweden\""), fresh);
        assertFalse(cached.contains("Sweden"));

        server.loginAs("nobody", "no_access");
        // The no_access group may not read the list routes.
        assertEquals(403, server.get("/v1/players?server=" + serverUUID).statusCode());
    }
}
