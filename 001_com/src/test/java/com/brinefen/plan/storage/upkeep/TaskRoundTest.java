/*
 * Runs once every task that the Bukkit component schedules and checks that none of them writes an
 * error log. A WebTestServer is started with an empty update-check address, then its scheduled
 * tasks are run one after another.
 */
package com.brinefen.plan.storage.upkeep;

import com.brinefen.plan.delivery.webserver.WebTestServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Every task the Bukkit component schedules runs one round without an error.
 */
class TaskRoundTest {

    @Test
    void eachTaskRunsARoundWithoutError(@TempDir File folder) throws Exception {
        // An empty update-check address is configured for the version check's round.
        try (WebTestServer server = new WebTestServer(folder, "Plugin:\n  Update_check_address: \"\"\n")) {
            // More than 15 tasks are expected. The message lists them if there are fewer.
            assertTrue(server.platform.scheduled.size() > 15, server.platform.scheduled.toString());
            for (Runnable task : server.platform.scheduled) task.run();
            // list() gives null for a missing folder, so the logs folder must exist and be empty;
            // any error log would show up as a file name.
            assertArrayEquals(new String[0], new File(folder, "logs").list());
        }
    }
}
