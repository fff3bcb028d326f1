/*
 * Runs the Bukkit host with two offline players it knows, sends a bare plan import and then the
 * offline import twice. It waits for the stored count, stops the run, and checks that each player
 * got exactly one row in plan_users and one in plan_user_info.
 */
package com.brinefen.plan.gathering.importing;

import com.brinefen.plan.HostRun;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static com.brinefen.plan.gathering.StoredRows.query;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * /plan import offline on the Bukkit host stores the players the server knows, once.
 */
class ImportTest {

    @Test
    void offlinePlayersAreStoredOnce(@TempDir Path server) throws Exception {
        Files.createDirectories(server.resolve("plugins/Plan"));
        // Port 0 asks the system for any free port, so the web server does not collide with other
        // runs.
        Files.writeString(server.resolve("plugins/Plan/config.yml"), "Webserver:\n  Port: 0\n");
        try (HostRun run = new HostRun("standin.bukkit.BukkitHost", server.toFile())) {
            run.waitFor("Player Analytics Enabled.", 60_000);
            // The second plan import offline must not add duplicate rows for Carol and Dave.
            for (String line : new String[]{"offline Carol", "offline Dave", "plan import", "plan import offline", "plan import offline"}) run.send(line);
            run.waitFor("Players stored: 2", 10_000);
            assertEquals(0, run.stop());
            // Checked after stop: the bare plan import lists the available importers, and the
            // output is already complete, so a short wait is enough.
            run.waitFor("Importers: offline", 100);
        }
        Path database = server.resolve("plugins/Plan/database.db");
        // Two offline imports still leave exactly two user rows and two user-info rows.
        assertEquals(2, query(database, "SELECT * FROM plan_users WHERE name IN ('Carol', 'Dave')").size());
        assertEquals(2, query(database, "SELECT * FROM plan_user_info").size());
    }
}
