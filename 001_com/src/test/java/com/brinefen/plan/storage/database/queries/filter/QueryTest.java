/*
 * Tests the /v1/filters and /v1/query endpoints against the four stored players. Before each test
 * a fresh web server is started with an admin login, and the players are stored relative to one
 * fixed NOW. The helpers turn a single-quoted filter chain into a URL-encoded query and require a
 * 200 answer. They reduce the result rows to player names so that each test compares sets. The
 * tests cover chaining, stored results, error answers, each family of filters, and the options and
 * view that /v1/filters offers.
 */
package com.brinefen.plan.storage.database.queries.filter;

import com.brinefen.plan.delivery.webserver.WebTestServer;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.WorldTimes;
import com.brinefen.plan.storage.database.transactions.Transactions;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import plan.com.google.gson.JsonElement;
import plan.com.google.gson.JsonObject;
import plan.com.google.gson.JsonParser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * /v1/filters and /v1/query over four known players: Alice (operator, Finland, active), Bob (banned, Sweden, irregular),
 * Carol (inactive, played 40 days ago) and Dave (registered on another server, never played).
 */
class QueryTest {

    /**
     * NOW is taken once when the class loads, so every test and every expected bound is counted
     * from the same moment.
     */
    private static final long HOUR = 3600_000L, DAY = 24 * HOUR, NOW = System.currentTimeMillis();

    /**
     * JUnit gives each test a new folder, so each test starts from an empty database.
     */
    @TempDir
    File folder;

    private WebTestServer server;
    private String serverName;

    @BeforeEach
    void start() throws Exception {
        // All requests are sent as admin unless a test logs in as someone else.
        server = new WebTestServer(folder, "").loginAs("admin", "admin");
        UUID serverUUID = server.serverUUID();
        serverName = server.system.getServerInfo().getServer().name();
        // Alice registered 30 days ago and played 3 hours starting 2 days ago. Bob registered 10
        // days ago and played half an hour the same day. Carol registered 40 days ago and played 2
        // hours that day. Dave has a random server UUID, no address and no session.
        player("Alice", NOW - 30 * DAY, serverUUID, true, false, "play.example.com", "Finland", NOW - 2 * DAY, 3 * HOUR);
        player("Bob", NOW - 10 * DAY, serverUUID, false, true, "mc.example.com", "Sweden", NOW - 10 * DAY, HOUR / 2);
        player("Carol", NOW - 40 * DAY, serverUUID, false, false, "play.example.com", null, NOW - 40 * DAY, 2 * HOUR);
        player("Dave", NOW - 5 * DAY, UUID.randomUUID(), false, false, null, null, 0, 0);
    }

    @AfterEach
    void stop() {
        server.close();
    }

    /**
     * Geolocation is stored only when a country is given, and a session only when its length is
     * above zero. So Dave gets neither.
     */
    private void player(String name, long registered, UUID serverUUID, boolean op, boolean banned, String joinAddress, String country,
                        long sessionStart, long sessionLength) throws Exception {
        UUID uuid = UUID.randomUUID();
        server.store(Transactions.registerPlayer(uuid, name, registered));
        server.store(Transactions.storeUserInfo(uuid, serverUUID, registered, op, banned, joinAddress));
        if (country != null) server.store(Transactions.storeGeolocation(uuid, country, registered));
        if (sessionLength > 0) {
            WorldTimes worldTimes = new WorldTimes();
            // The whole session length goes to one world in SURVIVAL.
            worldTimes.add("world", "SURVIVAL", sessionLength);
            server.store(Transactions.storeSession(new FinishedSession(uuid, serverUUID, sessionStart, sessionStart + sessionLength, worldTimes,
                    List.of(), 0, 0, 0, joinAddress)));
        }
    }

    // The JSON is written with single quotes.
    private HttpResponse<String> query(String chain) throws Exception {
        // Turning single quotes into double quotes lets chains be written inside Java strings. The
        // result is URL-encoded so brackets and quotes survive the query string.
        return server.get("/v1/query?q=" + URLEncoder.encode(chain.replace('\'', '"'), StandardCharsets.UTF_8));
    }

    private JsonObject result(String chain) throws Exception {
        HttpResponse<String> response = query(chain);
        // The body is the failure message, so a rejected chain shows the server's reason.
        assertEquals(200, response.statusCode(), response.body());
        return JsonParser.parseString(response.body()).getAsJsonObject();
    }

    private Set<String> matched(String kind, String parameters) throws Exception {
        // Wraps one filter into a chain of length one.
        return names(result("[{'kind':'" + kind + "','parameters':" + parameters + "}]"));
    }

    private static Set<String> names(JsonObject result) {
        // Column 1 of each row is read as the player's name. Collecting into a set ignores row
        // order.
        return StreamSupport.stream(result.getAsJsonObject("data").getAsJsonArray("rows").spliterator(), false)
                .map(row -> row.getAsJsonArray().get(1).getAsString()).collect(Collectors.toSet());
    }

    @Test
    void chainNarrowsAndTimestampServesTheResult() throws Exception {
        // Alice is Active and Bob is Irregular, but Bob is banned, so after the second filter only
        // Alice remains.
        JsonObject result = result("[{'kind':'activityIndexNow','parameters':{'selected':['Active','Irregular']}},"
                + "{'kind':'banned','parameters':{'selected':['Not banned']}}]");
        assertEquals(Set.of("Alice"), names(result));
        JsonObject graphs = result.getAsJsonObject("graphs");
        assertEquals("Active", graphs.getAsJsonArray("activity").get(0).getAsJsonObject().get("name").getAsString());
        assertEquals(1, graphs.getAsJsonArray("sessions").size());

        // Asking with only the result's timestamp must give back exactly the same JSON.
        HttpResponse<String> stored = server.get("/v1/query?timestamp=" + result.get("timestamp").getAsLong());
        assertEquals(result, JsonParser.parseString(stored.body()));

        // Errors name the filter by its 1-based position in the chain.
        assertTrue(query("[{'kind':'nothing'}]").body().contains("Filter 1: no filter of kind nothing"));
        // The second filter is named with its kind when one of its selected options is not
        // allowed.
        assertTrue(query("[{'kind':'banned','parameters':{'selected':['Banned']}},{'kind':'banned','parameters':{'selected':['Maybe']}}]")
                .body().contains("Filter 2 (banned): Maybe is not one of"));
        // A word instead of a number as a date is rejected with 400, as is a chain that is not
        // valid JSON.
        assertEquals(400, query("[{'kind':'playedBetween','parameters':{'after':'yesterday','before':0}}]").statusCode());
        assertEquals(400, query("[{'kind':").statusCode());
        // The player_only group may not run queries, even an empty chain.
        server.loginAs("player1", "player_only");
        assertEquals(403, query("[]").statusCode());
    }

    @Test
    void dateFilters() throws Exception {
        // From 11 days to 1 day ago: Alice's session 2 days ago and Bob's 10 days ago are inside,
        // and Carol's 40 days ago is not.
        assertEquals(Set.of("Alice", "Bob"), matched("playedBetween", "{'after':" + (NOW - 11 * DAY) + ",'before':" + (NOW - DAY) + "}"));
        // A date an hour before Carol's only session still matches her.
        assertEquals(Set.of("Carol"), matched("playedOnDate", "{'date':" + (NOW - 40 * DAY - HOUR) + "}"));
        // From 35 to 6 days ago: Alice registered 30 and Bob 10 days ago. Carol at 40 and Dave at
        // 5 days fall outside.
        assertEquals(Set.of("Alice", "Bob"), matched("registeredBetween", "{'after':" + (NOW - 35 * DAY) + ",'before':" + (NOW - 6 * DAY) + "}"));
        // Dave never played: last seen when he registered.
        assertEquals(Set.of("Alice", "Dave"), matched("lastSeenBetween", "{'after':'" + (NOW - 6 * DAY) + "','before':'" + NOW + "'}"));
    }

    @Test
    void activityFilters() throws Exception {
        // Carol played only 40 days ago and Dave never played, so both are Inactive now.
        assertEquals(Set.of("Carol", "Dave"), matched("activityIndexNow", "{'selected':['Inactive']}"));
        // 38 days ago only Carol had registered, with two hours in the three weeks before.
        assertEquals(Set.of("Carol"), matched("activityIndexOnDate", "{'date':" + (NOW - 38 * DAY) + ",'selected':['Regular','Inactive']}"));
    }

    @Test
    void stateFilters() throws Exception {
        // Selecting both options matches everyone, including Dave.
        assertEquals(Set.of("Bob"), matched("banned", "{'selected':['Banned']}"));
        assertEquals(Set.of("Alice", "Bob", "Carol", "Dave"), matched("banned", "{'selected':['Banned','Not banned']}"));
        // Only Alice is an operator.
        assertEquals(Set.of("Bob", "Carol", "Dave"), matched("operators", "{'selected':['Non operators']}"));
    }

    @Test
    void optionFilters() throws Exception {
        // Only Alice has a stored country of Finland; Carol has none.
        assertEquals(Set.of("Alice"), matched("countries", "{'selected':['Finland']}"));
        assertEquals(Set.of("Alice", "Carol"), matched("joinAddresses", "{'selected':['play.example.com']}"));
        // Dave stored no join address, and that shows as the option Unknown.
        assertEquals(Set.of("Dave"), matched("joinAddresses", "{'selected':['Unknown']}"));
        // Dave's user info is on another server, so only the three who played here match.
        assertEquals(Set.of("Alice", "Bob", "Carol"), matched("playedOnServers", "{'selected':['" + serverName + "']}"));
    }

    @Test
    void filtersGiveTheirOptionsAndTheView() throws Exception {
        // Collects each filter's options under its kind, so later lookups go by kind.
        JsonObject json = JsonParser.parseString(server.get("/v1/filters").body()).getAsJsonObject();
        JsonObject options = new JsonObject();
        for (JsonElement filter : json.getAsJsonArray("filters")) {
            options.add(filter.getAsJsonObject().get("kind").getAsString(), filter.getAsJsonObject().get("options"));
        }
        // Without stored extension groups there is no group filter.
        assertEquals(12, options.size());
        // The option lists are compared in order, so they must come sorted, with Unknown before
        // the addresses.
        assertEquals(JsonParser.parseString("['Finland','Sweden']"), options.getAsJsonObject("countries").get("options"));
        assertEquals(JsonParser.parseString("['Unknown','mc.example.com','play.example.com']"), options.getAsJsonObject("joinAddresses").get("options"));
        assertEquals(JsonParser.parseString("['" + serverName + "']"), options.getAsJsonObject("playedOnServers").get("options"));
        // The playedBetween range runs from the earliest session start (Carol, NOW - 40 days) to
        // the latest session end (Alice, NOW - 2 days + 3 hours).
        assertEquals(NOW - 40 * DAY, options.getAsJsonObject("playedBetween").get("after").getAsLong());
        assertEquals(NOW - 2 * DAY + 3 * HOUR, options.getAsJsonObject("playedBetween").get("before").getAsLong());
        JsonObject view = json.getAsJsonObject("view");
        assertEquals(NOW - 40 * DAY, view.get("afterDate").getAsLong());
        // The query page runs its chain with this view as it is.
        HttpResponse<String> withView = server.get("/v1/query?q=%5B%5D&view=" + URLEncoder.encode(view.toString(), StandardCharsets.UTF_8));
        assertEquals(200, withView.statusCode(), withView.body());
        assertEquals(Set.of("Alice", "Bob", "Carol", "Dave"), names(JsonParser.parseString(withView.body()).getAsJsonObject()));
        // The view's first server is this server's UUID.
        assertEquals(server.serverUUID().toString(), view.getAsJsonArray("servers").get(0).getAsString());
    }
}
