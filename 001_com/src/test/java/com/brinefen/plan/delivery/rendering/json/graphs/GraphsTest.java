/*
 * Stores two players with countries, three sessions with world and game-mode times, and two TPS
 * samples, all on yesterday's UTC date. It then requests one /v1/graph type per graph and checks
 * chosen fragments of each body. Expected dates come from the same day value, so the test does not
 * depend on the run date.
 */
package com.brinefen.plan.delivery.rendering.json.graphs;

import com.brinefen.plan.delivery.webserver.WebTestServer;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.gathering.domain.WorldTimes;
import com.brinefen.plan.storage.database.transactions.Transactions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * /v1/graph over known sessions, samples and countries: one graph of each factory.
 */
class GraphsTest {

    private static final long HOUR = 3600_000L;

    @TempDir
    Path folder;

    /**
     * Substring checks only, so the rest of each body may change. On failure the message shows the
     * whole body.
     */
    private static void assertHas(String body, String... parts) {
        for (String part : parts) assertTrue(body.contains(part), part + " in " + body);
    }

    @Test
    void graphsOfAServer() throws Exception {
        try (WebTestServer server = new WebTestServer(folder.toFile(), "")) {
            UUID serverUUID = server.serverUUID();
            LocalDate day = LocalDate.now(ZoneOffset.UTC).minusDays(1);
            // One hour past yesterday's UTC midnight keeps every session, the last ending 3 h 10
            // min later, on that one date. Alice's registration 24 h earlier lands on the date
            // before.
            long base = day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() + HOUR;
            UUID alice = UUID.randomUUID();
            UUID bob = UUID.randomUUID();
            server.store(Transactions.registerPlayer(alice, "Alice", base - 24 * HOUR));
            server.store(Transactions.registerPlayer(bob, "Bob", base));
            server.store(Transactions.storeUserInfo(alice, serverUUID, base - 24 * HOUR, false, false, "play.example.com"));
            server.store(Transactions.storeUserInfo(bob, serverUUID, base, false, false, "play.example.com"));
            server.store(Transactions.storeGeolocation(alice, "Finland", base));
            server.store(Transactions.storeGeolocation(bob, "United States", base));
            WorldTimes alices = new WorldTimes();
            alices.add("world", "SURVIVAL", 3 * HOUR / 2);
            alices.add("world_nether", "SURVIVAL", HOUR / 2);
            WorldTimes bobs = new WorldTimes();
            bobs.add("world", "CREATIVE", HOUR / 2);
            server.store(Transactions.storeSession(new FinishedSession(alice, serverUUID, base, base + 2 * HOUR, alices, List.of(), 0, 0, 0, "play.example.com")));
            server.store(Transactions.storeSession(new FinishedSession(bob, serverUUID, base + HOUR, base + 3 * HOUR / 2, bobs, List.of(), 0, 0, 0, "play.example.com")));
            // This ten-minute session has no world times. It counts toward the calendar's playtime
            // and sessions but adds nothing to the world pie.
            server.store(Transactions.storeSession(new FinishedSession(alice, serverUUID, base + 3 * HOUR, base + 19 * HOUR / 6, new WorldTimes(), List.of(), 0, 0, 0, "play.example.com")));
            server.store(Transactions.storeTPS(serverUUID, new TPS(base, 19.5, 20.0, 40.0, 2, 12.5, 1024, 100, 50, 9000)));
            server.store(Transactions.storeTPS(serverUUID, new TPS(base + 60_000, 12.0, 80.0, 90.0, 1, 40.0, 1100, 120, 55, 8999)));
            server.loginAs("admin", "admin");
            String graph = "/v1/graph?server=" + serverUUID + "&type=";

            // Each series pairs a sample's date with one of its values, in date order.
            assertHas(server.get(graph + "performance").body(), "\"tps\":[[" + base + ",19.5],[" + (base + 60_000) + ",12.0]]",
                    "\"entities\":[[" + base + ",100],[" + (base + 60_000) + ",120]]", "\"disk\":[[" + base + ",9000],");
            // The previous date holds only Alice's registration. Yesterday holds Bob's
            // registration, both players, three sessions and 2 h + 30 min + 10 min = 8 h / 3 of
            // playtime, with dayStart one hour before base.
            assertHas(server.get(graph + "calendar").body(), "{\"date\":\"" + day.minusDays(1) + "\",", "\"uniquePlayers\":0,\"newPlayers\":1,\"playtime\":0,\"sessions\":0}",
                    "{\"date\":\"" + day + "\",\"dayStart\":" + (base - HOUR) + ",\"uniquePlayers\":2,\"newPlayers\":1,\"playtime\":" + 8 * HOUR / 3 + ",\"sessions\":3}");
            // world is Alice's 1.5 h plus Bob's 0.5 h. The second fragment splits world's time by
            // game mode: Survival 1.5 h and Creative 0.5 h.
            assertHas(server.get(graph + "worldPie").body(), "\"worlds\":[{\"name\":\"world\",\"value\":" + 2 * HOUR + ",\"color\":\"#4ab4de\"},{\"name\":\"world_nether\",\"value\":" + HOUR / 2,
                    "\"world\":[{\"name\":\"SURVIVAL\",\"value\":" + 3 * HOUR / 2 + ",\"color\":\"#4ab4de\"},{\"name\":\"CREATIVE\",\"value\":" + HOUR / 2);
            // Alice played 2 hours 10 minutes in the last three weeks (Regular), Bob half an hour (Irregular).
            assertHas(server.get(graph + "activity").body(), "{\"name\":\"Very Active\",\"color\":\"#4ab4de\",\"data\":[0]}",
                    "{\"name\":\"Regular\",\"color\":\"#2ecc71\",\"data\":[1]}", "{\"name\":\"Irregular\",\"color\":\"#e74c3c\",\"data\":[1]}");
            // One player in each country, and the map keys them by country code.
            assertHas(server.get(graph + "geolocation").body(), "\"bar\":[{\"name\":\"Finland\",\"value\":1},{\"name\":\"United States\",\"value\":1}]",
                    "\"map\":{\"FI\":1,\"US\":1}");
            // An unknown graph type is a bad request.
            assertEquals(400, server.get(graph + "pizza").statusCode());
        }
    }
}
