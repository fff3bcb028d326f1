/*
 * Starts the BungeeCord host as a HostRun over a temporary server folder and sends console lines
 * that make one player join, report a ping, switch servers twice and leave. After the run is
 * closed, it opens the SQLite file the plugin wrote and checks the proxy's rows: one session, the
 * time on each server and the ping. The sleeps between switches give each server about a second of
 * play, and the world-time check relies on that. All database reads happen only after stop, so
 * rows written on shutdown are included.
 */
package com.brinefen.plan.gathering;

import com.brinefen.plan.HostRun;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import static com.brinefen.plan.gathering.StoredRows.query;
import static com.brinefen.plan.gathering.StoredRows.uuidOf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

/**
 * A player joins the BungeeCord host stand-in, moves between its servers and leaves: the proxy's session holds the time on each.
 */
class BungeeSessionTest {

    /**
     * JUnit creates a fresh directory for this field before the test, so no config or database
     * carries over between runs.
     */
    @TempDir
    Path server;

    @Test
    void proxySessionHoldsTheTimeOnEachServer() throws Exception {
        Path folder = Files.createDirectories(server.resolve("plugins/Plan"));
        // Keys missing from config.yml are added on start; pings are read from a second after the join.
        Files.writeString(folder.resolve("config.yml"), "Time:\n  Ping:\n    Delay_after_join: 1\n");
        try (HostRun run = new HostRun("standin.bungee.BungeeHost", server.toFile())) {
            run.waitFor("Player Analytics Enabled.", 60_000);
            run.send("join Alice play.Example.com:25565 10.0.0.2");
            run.send("ping Alice 40");
            Thread.sleep(1000);
            run.send("switch Alice survival");
            Thread.sleep(1000);
            run.send("switch Alice creative");
            Thread.sleep(1500);
            run.send("leave Alice");
            // A zero exit code from stop and no output line containing Exception are the two
            // health checks. The joined output becomes the failure message.
            assertEquals(0, run.stop());
            assertFalse(run.getOutput().stream().anyMatch(line -> line.contains("Exception")), String.join("\n", run.getOutput()));
        }

        Path database = folder.resolve("database.db");
        // The proxy's row in plan_servers is the one with is_proxy set. Its uuid selects the
        // proxy's session and ping rather than any game-server row.
        Object proxy = query(database, "SELECT uuid FROM plan_servers WHERE is_proxy").get(0).get("uuid");
        List<Map<String, Object>> sessions = query(database, "SELECT id, join_address FROM plan_sessions WHERE uuid=? AND server_uuid=?",
                uuidOf("Alice"), proxy);
        assertEquals(1, sessions.size());
        // The join was sent as play.Example.com:25565, and the stored value has the port dropped
        // and is lower-cased.
        assertEquals("play.example.com", sessions.get(0).get("join_address"));
        List<Map<String, Object>> times = query(database, "SELECT world_name, game_mode, time_ms FROM plan_world_times WHERE session_id=? ORDER BY world_name",
                sessions.get(0).get("id"));
        // lobby is the server the join lands on before the two switches. Each server appears once,
        // sorted by name.
        assertEquals(List.of("creative", "lobby", "survival"), times.stream().map(row -> row.get("world_name")).toList());
        for (Map<String, Object> row : times) {
            assertEquals(null, row.get("game_mode"));
            // The sleeps give each server roughly 1000, 1000 and 1500 ms, so 900 leaves slack for
            // timing. Proxy world times carry no game mode, so it stays null.
            assertEquals(true, ((Number) row.get("time_ms")).longValue() >= 900, row.toString());
        }
        // With a single reading of 40, the minimum and maximum are both 40.
        assertEquals(List.of(Map.of("min_ping", 40, "max_ping", 40)),
                query(database, "SELECT min_ping, max_ping FROM plan_ping WHERE uuid=? AND server_uuid=?", uuidOf("Alice"), proxy));
    }
}
