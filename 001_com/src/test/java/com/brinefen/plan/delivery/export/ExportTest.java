package com.brinefen.plan.delivery.export;

import com.brinefen.plan.commands.TestSender;
import com.brinefen.plan.delivery.webserver.WebTestServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Exports through the Bukkit component: by command, and on the schedule the config sets.
 */
class ExportTest {

    @TempDir
    File folder;

    @Test
    void exportServerWritesThePageAndTheJSONItsRoutesAnswer() throws Exception {
        try (WebTestServer server = new WebTestServer(folder, "")) {
            TestSender console = TestSender.console();
            server.component.planCommand().onCommand(console, new String[]{"export", "server"});
            Path export = folder.toPath().resolve("export");
            assertTrue(console.said().contains(export.toString()), console.said());
            String page = Files.readString(export.resolve("server/Server 1/index.html"));
            assertTrue(page.contains("<meta name=\"plan-page\" content=\"server/Server 1\">") && page.contains("<base href=\"../../\">"), page);
            assertTrue(Files.exists(export.resolve("static/plan.js")));
            server.loginAs("admin", "admin");
            assertEquals(server.get("/v1/serverOverview?server=Server%201").body(),
                    Files.readString(export.resolve("data/serverOverview_server_Server_201.json")));
        }
    }

    @Test
    void scheduledExportRunsAtItsPeriod() throws Exception {
        try (WebTestServer server = new WebTestServer(folder, "Export:\n  Server_page: true\n  Every_minutes: 5\n")) {
            Runnable export = server.platform.scheduled.stream().filter(task -> !(task instanceof com.brinefen.plan.TaskSystem.Task))
                    .filter(task -> task.getClass().getName().contains("ExportScheduler")).findFirst().orElseThrow();
            export.run();
            assertTrue(Files.exists(folder.toPath().resolve("export/server/Server 1/index.html")));
        }
    }
}
