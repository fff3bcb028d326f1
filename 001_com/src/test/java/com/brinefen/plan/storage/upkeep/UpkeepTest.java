/*
 * Runs the upkeep tasks that the Bukkit component schedules and checks what they remove or report.
 * The tests store old samples and players, old log files, or serve version answers from a local
 * HTTP server. They then pick the task out of the scheduled list by its class and run it. The
 * effects are checked in the SQLite file, the logs folder, or the output of the info command.
 */
package com.brinefen.plan.storage.upkeep;

import com.brinefen.plan.commands.TestSender;
import com.brinefen.plan.delivery.webserver.WebTestServer;
import com.brinefen.plan.gathering.events.PlayerJoinEventConsumer;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.PlayerJoin;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.gathering.domain.WorldTimes;
import com.brinefen.plan.query.QuerySvc;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.version.VersionChecker;
import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import static com.brinefen.plan.gathering.StoredRows.query;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The upkeep tasks as the Bukkit component schedules them: old data, old logs, and the version check.
 */
class UpkeepTest {

    @TempDir
    File folder;

    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    /**
     * Gives the first scheduled task of the given class, and fails if none was scheduled.
     */
    private <T> T task(WebTestServer server, Class<T> type) {
        return server.platform.scheduled.stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    @Test
    void oldSamplesAndInactivePlayersAreRemovedAndTheListenersTold() throws Exception {
        try (WebTestServer server = new WebTestServer(folder, "")) {
            long now = System.currentTimeMillis();
            UUID active = UUID.randomUUID();
            UUID inactive = UUID.randomUUID();
            // One TPS sample 1 day old and one 61 days old; only the newer is expected to survive
            // cleaning.
            for (long age : new long[]{1, 61}) {
                server.store(Transactions.storeTPS(server.serverUUID(), new TPS(now - age * DAY, 20.0, 50.0, 50.0, 1, 1.0, 1, 1, 1, 1)));
            }
            // "Old" registered 400 days ago and never played. "New" has a session that ended a day
            // ago.
            server.store(Transactions.registerPlayer(inactive, "Old", now - 400 * DAY));
            server.store(Transactions.registerPlayer(active, "New", now - 400 * DAY));
            server.store(Transactions.storeSession(new FinishedSession(active, server.serverUUID(), now - 2 * DAY, now - DAY, new WorldTimes(), List.of(), 0, 0, 0, null)));
            // Last played 190 days ago, online now.
            UUID comeback = UUID.randomUUID();
            server.store(Transactions.registerPlayer(comeback, "Comeback", now - 400 * DAY));
            server.store(Transactions.storeSession(new FinishedSession(comeback, server.serverUUID(), now - 191 * DAY, now - 190 * DAY, new WorldTimes(), List.of(), 0, 0, 0, null)));
            // The component's private provider fields are read by reflection to reach the join
            // consumer and the query service.
            var join = server.component.getClass().getDeclaredField("playerJoinEventConsumerProvider");
            join.setAccessible(true);
            ((PlayerJoinEventConsumer) ((plan.javax.inject.Provider<?>) join.get(server.component)).get()).onJoinGameServer(
                    new PlayerJoin(server.serverUUID(), comeback, "Comeback", "Comeback", "127.0.0.1", "localhost", false, false, "world", "SURVIVAL", now));
            var provider = server.component.getClass().getDeclaredField("querySvcProvider");
            provider.setAccessible(true);
            // A CopyOnWriteArrayList tolerates the listener adding to it from another thread.
            List<UUID> told = new CopyOnWriteArrayList<>();
            ((QuerySvc) ((plan.javax.inject.Provider<?>) provider.get(server.component)).get()).subscribeToPlayerRemoveEvent(told::add);

            task(server, DBCleanTask.class).run();
            Path database = folder.toPath().resolve("database.db");
            // Only the 1-day sample is left.
            assertEquals(1, query(database, "SELECT * FROM plan_tps").size());
            // Old is removed. Comeback is kept although he last played 190 days ago, because he is
            // online.
            assertEquals(List.of(Map.of("name", "Comeback"), Map.of("name", "New")), query(database, "SELECT name FROM plan_users ORDER BY name"));
            // Listeners hear about removed players only, here just the inactive one.
            assertEquals(List.of(inactive), told);
        }
    }

    @Test
    void oldLogsAreDeletedAndNewKept() throws Exception {
        try (WebTestServer server = new WebTestServer(folder, "")) {
            Path logs = folder.toPath().resolve("logs");
            Files.writeString(logs.resolve("old.txt"), "old");
            Files.writeString(logs.resolve("new.txt"), "new");
            // old.txt is dated 8 days back; new.txt keeps the current time.
            assertTrue(logs.resolve("old.txt").toFile().setLastModified(System.currentTimeMillis() - 8 * DAY));
            task(server, LogsFolderCleanTask.class).run();
            // Only the recent file stays.
            assertEquals(List.of("new.txt"), List.of(logs.toFile().list()));
        }
    }

    @Test
    void versionCheckFindsANewerVersionFromTheAddress() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the config.
        HttpServer versions = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        // A one-element array lets the test change the answer that the handler lambda reads.
        String[] newest = {"5.8 build 3605"};
        versions.createContext("/version", exchange -> {
            byte[] body = newest[0].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        versions.start();
        try (WebTestServer server = new WebTestServer(folder, "Plugin:\n  Update_check_address: http://localhost:" + versions.getAddress().getPort() + "/version\n")) {
            TestSender console = TestSender.console();
            // The plain answer "5.8 build 3605" is not taken as newer, so info reports none.
            task(server, VersionChecker.class).run();
            server.component.planCommand().onCommand(console, new String[]{"info"});
            assertTrue(console.said().contains("Update: none found"), console.said());
            // The JSON form with version 5.9 is then found as an update.
            newest[0] = "{\"version\": \"5.9\"}";
            task(server, VersionChecker.class).run();
            server.component.planCommand().onCommand(console, new String[]{"info"});
            assertTrue(console.said().contains("Update: 5.9"), console.said());
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            versions.stop(0);
        }
    }
}
