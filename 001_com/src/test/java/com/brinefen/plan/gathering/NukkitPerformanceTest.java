/*
 * Runs the Nukkit host with no ping delay and sends a join, a ping of 80 and world figures. It
 * sleeps three seconds so at least one ping read happens, lets the player leave, and after stop
 * checks the ping row and the plugin's own version row.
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

/**
 * A player's ping on the Nukkit stand-in is read every two seconds and stored on leave; the plugin list is stored on start.
 */
class NukkitPerformanceTest {

    @Test
    void storesPingAndInstalledPlugins(@TempDir Path server) throws Exception {
        Path dataFolder = Files.createDirectories(server.resolve("plugins/Plan"));
        // A delay of 0 lets the reads start right after the join. With reads every two seconds,
        // the three-second sleep covers at least one.
        Files.writeString(dataFolder.resolve("config.yml"), "Time:\n  Ping:\n    Delay_after_join: 0\n");
        try (HostRun run = new HostRun("standin.nukkit.NukkitHost", server.toFile())) {
            run.waitFor("Player Analytics Enabled.", 60_000);
            for (String line : List.of("join Alice", "ping Alice 80", "entities world 7", "chunks world 4")) {
                run.send(line);
            }
            // One read at least.
            Thread.sleep(3000);
            run.send("leave Alice");
            // The stored rows are read only after the run has stopped.
            assertEquals(0, run.stop());
        }

        Path db = dataFolder.resolve("database.db");
        // One reading of 80 gives 80 for the minimum, maximum and average. The average is a
        // double.
        assertEquals(List.of(Map.of("min_ping", 80, "max_ping", 80, "avg_ping", 80.0)),
                query(db, "SELECT min_ping, max_ping, avg_ping FROM plan_ping WHERE uuid=?", uuidOf("Alice")));
        // The WHERE clause keeps only Plan's own row, whatever else the host lists.
        assertEquals(List.of(Map.of("plugin_name", "Plan", "version", "5.8 build 3605")),
                query(db, "SELECT plugin_name, version FROM plan_plugin_versions WHERE plugin_name='Plan'"));
    }
}
