/*
 * Starts the Bukkit host through HostRun on a temporary server folder, loads the example plugin
 * with the example command and lets a player join. The test then waits until the plugin's
 * extension values for that player reach Plan's SQLite database. Then it calls the plugin's web
 * route at the address read from the log, and checks the stored values after a clean stop.
 */
package com.brinefen.plan.extension;

import com.brinefen.plan.HostRun;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import static com.brinefen.plan.gathering.StoredRows.query;
import static com.brinefen.plan.gathering.StoredRows.uuidOf;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The README's run of the example plugin on the Bukkit host: its extension's values of a joined player are stored, and its
 * route answers with what it queried.
 */
class ExamplePluginTest {

    @TempDir
    Path server;

    @Test
    void theExamplesValuesAreStoredAndItsRouteAnswers() throws Exception {
        Path dataFolder = Files.createDirectories(server.resolve("plugins/Plan"));
        // Port 0 lets the web server take any free port; the real address is read back from its
        // log line.
        Files.writeString(dataFolder.resolve("config.yml"), "Webserver:\n  Port: 0\n");
        String sql = "SELECT p.name, v.value FROM plan_extension_values v JOIN plan_extension_providers p ON p.id=v.provider_id WHERE v.uuid=? ORDER BY p.name";
        try (HostRun run = new HostRun("standin.bukkit.BukkitHost", server.toFile())) {
            // The log line is reduced to its first http address.
            String address = run.waitFor("Web server is listening at", 60_000).replaceAll(".*(http://\\S+).*", "$1");
            run.send("example");
            run.waitFor("Registered with Plan's SQLite database", 60_000);
            run.send("join Alice");
            long until = System.currentTimeMillis() + 10_000;
            while (query(dataFolder.resolve("database.db"), sql, uuidOf("Alice")).size() < 3 && System.currentTimeMillis() < until) Thread.sleep(100);
            String answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(address + "/example")).build(), HttpResponse.BodyHandlers.ofString()).body();
            assertEquals("{\"playersOfTheLastDay\":[\"Alice\"]}", answer);
            // The host must stop with exit code 0; the values are checked after the stop, once the
            // database is no longer in use.
            assertEquals(0, run.stop());
        }
        // The query orders rows by provider name, so greeting, operator and rank come in that
        // order.
        assertEquals(List.of(Map.of("name", "greeting", "value", "Hello, Alice"), Map.of("name", "operator", "value", "false"), Map.of("name", "rank", "value", "Player")),
                query(dataFolder.resolve("database.db"), sql, uuidOf("Alice")));
    }
}
