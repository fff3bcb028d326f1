/*
 * Runs the Fabric host, whose data folder is config/plan, and has one player join with a ping of
 * 80 while the world reports entity and chunk counts. It waits long enough for a ping read to
 * happen and then lets the player leave. After stop, it checks the stored ping row and the single
 * plugin-version row.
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
 * A player's ping and the installed mods, read from the Fabric host stand-in.
 */
class FabricPerformanceTest {

    @Test
    void pingAndModsAreStored(@TempDir Path server) throws Exception {
        Path folder = Files.createDirectories(server.resolve("config/plan"));
        // A second's delay: the ping is set before the first read, which a 0 could race.
        Files.writeString(folder.resolve("config.yml"), "Time:\n  Ping:\n    Delay_after_join: 1\n");
        try (HostRun run = new HostRun("standin.fabric.FabricHost", server.toFile())) {
            run.waitFor("Player Analytics Enabled.", 60_000);
            // The four lines go out back to back. The entity and chunk figures feed the
            // performance sample and are not asserted here.
            List.of("join Alice", "ping Alice 80", "entities world 7", "chunks world 4").forEach(run::send);
            // Reads run every 2 s: one falls at least a second after the join.
            Thread.sleep(4_000);
            run.send("leave Alice");
            assertEquals(0, run.stop());
            assertFalse(run.getOutput().stream().anyMatch(line -> line.contains("Exception")), String.join("\n", run.getOutput()));
        }
        Path db = folder.resolve("database.db");
        // Every reading is 80, so the minimum, maximum and average agree. The average comes back
        // from SQLite as a double.
        assertEquals(List.of(Map.of("min_ping", 80, "max_ping", 80, "avg_ping", 80.0)),
                query(db, "SELECT min_ping, max_ping, avg_ping FROM plan_ping WHERE uuid=?", uuidOf("Alice")));
        // The name is stored lower case here, while the Nukkit and Sponge tests expect Plan.
        assertEquals(List.of(Map.of("plugin_name", "plan", "version", "5.8 build 3605")),
                query(db, "SELECT plugin_name, version FROM plan_plugin_versions"));
    }
}
