/*
 * Checks that placeholder requests from other plugins are answered from stored data, on Bukkit in
 * process and on Nukkit through a console. The Bukkit case stores a player, a session and a TPS
 * sample, then registers the placeholders. It reads the values through PlaceholderAPI, then shows
 * that a cached placeholder changes only after the refresh task runs. The Nukkit case drives a
 * separate host by console commands and polls its output.
 */
package com.brinefen.plan.placeholder;

import com.brinefen.plan.HostRun;
import com.brinefen.plan.TestPlatform;
import com.brinefen.plan.addons.placeholderapi.PlaceholderCacheRefreshTask;
import com.brinefen.plan.delivery.webserver.WebTestServer;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.gathering.domain.WorldTimes;
import com.brinefen.plan.storage.database.transactions.Transactions;
import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.bukkit.BukkitHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Other plugins ask the placeholder APIs of Bukkit and Nukkit for the plugin's placeholders.
 */
class PlaceholdersTest {

    private static final long HOUR = 3_600_000L;

    @Test
    void placeholderAPIAnswersStoredDataAndTheTaskRefreshesCachedValues(@TempDir Path folder) throws Exception {
        // Bukkit's server is static, so it is set before anything asks Bukkit for it.
        Bukkit.setServer(new BukkitHost(folder.toFile()));
        // The config marks plan_server_players_online as cached, so its value is kept until the
        // refresh task runs.
        try (WebTestServer server = new WebTestServer(folder.toFile(), "Placeholders:\n  Cached:\n    - plan_server_players_online\n")) {
            UUID alice = UUID.randomUUID();
            UUID serverUUID = server.serverUUID();
            long now = System.currentTimeMillis();
            // Alice registered two hours ago, is an operator, and played one session that ended an
            // hour ago, which gives a playtime of 1h.
            server.store(Transactions.registerPlayer(alice, "Alice", now - 2 * HOUR));
            server.store(Transactions.storeUserInfo(alice, serverUUID, now - 2 * HOUR, true, false, "localhost"));
            server.store(Transactions.storeSession(new FinishedSession(alice, serverUUID, now - 2 * HOUR, now - HOUR, new WorldTimes(), List.of(), 0, 0, 0, "localhost")));
            // The sample stored a minute ago gives 1 player online, as the next assertion reads
            // it.
            server.store(Transactions.storeTPS(serverUUID, new TPS(now - 60_000, 20.0, 5.0, 8.0, 1, 10.0, 500, 20, 10, 1000)));
            server.component.placeholders().register();

            OfflinePlayer player = TestPlatform.host(OfflinePlayer.class, Map.of("getUniqueId", alice));
            // "1h 1 1" is Alice's playtime, the one player online and the one operator. An unknown
            // plan_ placeholder is left in the text unchanged.
            assertEquals("1h 1 1 %plan_nonsense%", PlaceholderAPI.setPlaceholders(player,
                    "%plan_player_playtime% %plan_server_players_online% %plan_operators_count% %plan_nonsense%"));

            // Cached: a newer sample shows once the task has run.
            server.store(Transactions.storeTPS(serverUUID, new TPS(now, 20.0, 5.0, 8.0, 2, 10.0, 500, 20, 10, 1000)));
            // A newer sample with 2 online is stored, yet the cached value still reads 1.
            assertEquals("1", PlaceholderAPI.setPlaceholders(null, "%plan_server_players_online%"));
            // orElseThrow fails the test if no PlaceholderCacheRefreshTask was scheduled.
            server.platform.scheduled.stream().filter(PlaceholderCacheRefreshTask.class::isInstance).findFirst().orElseThrow().run();
            assertEquals("2", PlaceholderAPI.setPlaceholders(null, "%plan_server_players_online%"));
        }
    }

    @Test
    void nukkitConsoleLineAsksThePlaceholderAPI(@TempDir Path server) throws Exception {
        // The host is expected to find the plugin's config under plugins/Plan; port 0 avoids a
        // fixed webserver port.
        Files.createDirectories(server.resolve("plugins/Plan"));
        Files.writeString(server.resolve("plugins/Plan/config.yml"), "Webserver:\n  Port: 0\n");
        try (HostRun run = new HostRun("standin.nukkit.NukkitHost", server.toFile())) {
            // Up to a minute is allowed for the host to print that the plugin is enabled.
            run.waitFor("Player Analytics Enabled.", 60_000);
            run.send("join Alice");
            run.send("op Alice");
            run.send("leave Alice");
            // The session and the operator are stored a moment after the leave.
            String expected = "1 1 %plan_nonsense%";
            // The request is sent again up to 50 times, 200 ms apart (about ten seconds), until
            // the answer appears. The data only exists a moment after the leave.
            for (int i = 0; i < 50 && !run.getOutput().contains(expected); i++) {
                run.send("placeholder %plan_player_sessions<Alice>% %plan_operators_count% %plan_nonsense%");
                Thread.sleep(200);
            }
            // Fails if the expected answer has still not appeared.
            run.waitFor(expected, 1000);
            // The host must exit with code 0.
            assertEquals(0, run.stop());
        }
    }
}
