/*
 * Runs the Velocity host, has one player join through an address with a port, report a ping,
 * switch servers twice and leave after a pause. After stop, it checks the proxy's one session, a
 * world-time row per server without a game mode, and the ping.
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
 * A player moves between the servers behind the Velocity stand-in; the proxy's session holds the time on each.
 */
class VelocitySessionTest {

    @Test
    void proxySessionCountsTimePerServer(@TempDir Path server) throws Exception {
        Path folder = Files.createDirectories(server.resolve("plugins/plan"));
        // Keys missing from config.yml are added on start: only the ping delay is set here.
        Files.writeString(folder.resolve("config.yml"), "Time:\n  Ping:\n    Delay_after_join: 1\n");
        try (HostRun run = new HostRun("standin.velocity.VelocityHost", server.toFile())) {
            run.waitFor("Player Analytics Enabled.", 60_000);
            // The join lands on lobby, then the two switches move the player to survival and then
            // creative.
            List.of("join alice Play.Example.com:25565", "ping alice 42", "switch alice survival", "switch alice creative").forEach(run::send);
            // The ping is read every two seconds, from a second after the join.
            Thread.sleep(3200);
            run.send("leave alice");
            assertEquals(0, run.stop());
            assertFalse(run.getOutput().stream().anyMatch(line -> line.contains("Exception")), String.join("\n", run.getOutput()));
        }
        Path db = folder.resolve("database.db");
        String alice = uuidOf("alice").toString();
        // Only sessions on servers flagged is_proxy are selected. The stored address is
        // lower-cased and has no port.
        assertEquals(List.of(Map.of("uuid", alice, "join_address", "play.example.com")),
                query(db, "SELECT uuid, join_address FROM plan_sessions WHERE server_uuid IN (SELECT uuid FROM plan_servers WHERE is_proxy)"));
        // In SQLite, game_mode IS NULL evaluates to 1 when true, so no_mode 1 means the proxy
        // stored no game mode for any server.
        assertEquals(List.of(Map.of("world_name", "creative", "no_mode", 1), Map.of("world_name", "lobby", "no_mode", 1),
                        Map.of("world_name", "survival", "no_mode", 1)),
                query(db, "SELECT world_name, game_mode IS NULL AS no_mode FROM plan_world_times ORDER BY world_name"));
        // A single reading of 42 gives 42 for both the minimum and the maximum.
        assertEquals(List.of(Map.of("min_ping", 42, "max_ping", 42)), query(db, "SELECT min_ping, max_ping FROM plan_ping WHERE uuid=?", alice));
    }
}
