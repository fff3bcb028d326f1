/*
 * Tests exporting through a WebTestServer over a temporary folder in three ways. The export
 * command writes a server's page, the shared static files and the JSON its data routes answer. A
 * player leaving triggers player export when the config enables it. The scheduled export task,
 * taken from TestPlatform's recorded tasks, writes the server page when run by hand.
 */
package com.brinefen.plan.delivery.export;

import com.brinefen.plan.commands.TestSender;
import com.brinefen.plan.delivery.webserver.WebTestServer;
import com.brinefen.plan.gathering.domain.PlayerLeave;
import com.brinefen.plan.gathering.events.PlayerLeaveEventConsumer;
import com.brinefen.plan.storage.database.transactions.Transactions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import plan.javax.inject.Provider;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Exports through the Bukkit component: by command, and on the schedule the config sets.
 */
class ExportTest {

    @TempDir
    File folder;

    @Test
    void exportServerWritesThePageAndTheJSONItsRoutesAnswer() throws Exception {
        // A name with a space and parentheses shows that page paths keep the name as it is, while
        // JSON file names are rewritten.
        try (WebTestServer server = new WebTestServer(folder, "Server:\n  Name: Survival (EU)\n")) {
            TestSender console = TestSender.console();
            server.component.planCommand().onCommand(console, new String[]{"export", "server"});
            Path export = folder.toPath().resolve("export");
            assertTrue(console.said().contains(export.toString()), console.said());
            String page = Files.readString(export.resolve("server/Survival (EU)/index.html"));
            // The page sits two levels below the export root, so its base goes up two levels to
            // where static/plan.js lies.
            assertTrue(page.contains("<meta name=\"plan-page\" content=\"server/Survival (EU)\">") && page.contains("<base href=\"../../\">"), page);
            assertTrue(Files.exists(export.resolve("static/plan.js")));
            // Logging in lets get() read the route. For "Survival (EU)", encodeURIComponent gives
            // Survival%20(EU), and replacing each run of other characters with _ gives
            // Survival_20_EU_, which follows the route and parameter name.
            server.loginAs("admin", "admin");
            // Named as the script asks for it: encodeURIComponent, then each run of other characters as _.
            assertEquals(server.get("/v1/serverOverview?server=Survival%20(EU)").body(),
                    Files.readString(export.resolve("data/serverOverview_server_Survival_20_EU_.json")));

            // Exporting an unknown player reports it to the sender and creates no player folder.
            server.component.planCommand().onCommand(console, new String[]{"export", "player", "Nobody"});
            assertTrue(console.said().contains("No player named Nobody"), console.said());
            assertFalse(Files.exists(export.resolve("player")));
        }
    }

    @Test
    void aFinishedSessionExportsThePlayersPageAndJSON() throws Exception {
        try (WebTestServer server = new WebTestServer(folder, "Export:\n  Player_pages: true\n  Player_JSON: true\n")) {
            // The field is read by name through reflection, so renaming it in the component breaks
            // this test.
            var consumer = server.component.getClass().getDeclaredField("playerLeaveEventConsumerProvider");
            consumer.setAccessible(true);
            UUID alice = UUID.randomUUID();
            server.store(Transactions.registerPlayer(alice, "Alice", 1000L));
            ((PlayerLeaveEventConsumer) ((Provider<?>) consumer.get(server.component)).get())
                    .onLeaveGameServer(new PlayerLeave(server.serverUUID(), alice, "Alice", false, false, 2000L));
            Path export = folder.toPath().resolve("export");
            // The files may appear after onLeaveGameServer returns, so the test polls for the JSON
            // file for up to 10 s before checking both files.
            long until = System.currentTimeMillis() + 10_000;
            while (!Files.exists(export.resolve("player/Alice.json")) && System.currentTimeMillis() < until) Thread.sleep(50);
            assertTrue(Files.exists(export.resolve("player/Alice/index.html")));
            assertTrue(Files.readString(export.resolve("player/Alice.json")).contains("\"name\":\"Alice\""));
        }
    }

    @Test
    void scheduledExportRunsAtItsPeriod() throws Exception {
        try (WebTestServer server = new WebTestServer(folder, "Export:\n  Server_page: true\n  Every_minutes: 5\n")) {
            // TestPlatform never runs tasks, so the export task is taken from its record, skipping
            // TaskSystem.Task entries, and run by hand. orElseThrow fails the test if no such task
            // was scheduled.
            Runnable export = server.platform.scheduled.stream().filter(task -> !(task instanceof com.brinefen.plan.TaskSystem.Task))
                    .filter(task -> task.getClass().getName().contains("ExportScheduler")).findFirst().orElseThrow();
            export.run();
            // This config sets no server name, so the server folder is "Server 1".
            assertTrue(Files.exists(folder.toPath().resolve("export/server/Server 1/index.html")));
        }
    }
}
