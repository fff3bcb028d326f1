/*
 * Runs the Bukkit host through HostRun on a temporary server folder, sends it console-style lines
 * that make players join, act and leave, and then reads the SQLite database the plugin wrote. play
 * starts the host, waits for the enable message, feeds the lines, and requires a clean stop with
 * no Exception in the output. Each test reads the rows only after the host has stopped. One test
 * holds an exclusive SQLite lock during a stop to make the plugin keep a session in a file, and a
 * later start stores it.
 */
package com.brinefen.plan.gathering;

import com.brinefen.plan.HostRun;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.sqlite.JDBC;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Statement;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import static com.brinefen.plan.gathering.StoredRows.query;
import static com.brinefen.plan.gathering.StoredRows.uuidOf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * Players join, play and leave on the Bukkit host stand-in; what they did is stored, also when the server stops with them online.
 */
class BukkitSessionTest {

    /**
     * The host class that HostRun starts on the server folder.
     */
    private static final String HOST = "standin.bukkit.BukkitHost";

    @TempDir
    Path server;

    /**
     * Creating the folder first lets a test write config.yml into it before the first start.
     */
    private Path dataFolder() throws Exception {
        return Files.createDirectories(server.resolve("plugins/Plan"));
    }

    private Path database() throws Exception {
        return dataFolder().resolve("database.db");
    }

    /**
     * A line of the form sleep N pauses N ms in the test instead of being sent, so idle time can
     * be put between actions.
     */
    private void play(String... lines) throws Exception {
        try (HostRun run = new HostRun(HOST, server.toFile())) {
            run.waitFor("Player Analytics Enabled.", 60_000);
            for (String line : lines) {
                if (line.startsWith("sleep ")) Thread.sleep(Long.parseLong(line.substring(6)));
                else run.send(line);
            }
            assertEquals(0, run.stop());
            // The full output is shown when any line mentions an Exception.
            assertFalse(run.getOutput().stream().anyMatch(line -> line.contains("Exception")), String.join("\n", run.getOutput()));
        }
    }

    private static Map<String, Object> sessionOf(Path database, String player) throws Exception {
        // Exactly one session per player is expected, so a split or repeated session fails here.
        List<Map<String, Object>> sessions = query(database, "SELECT * FROM plan_sessions WHERE uuid=?", uuidOf(player));
        assertEquals(1, sessions.size());
        return sessions.get(0);
    }

    @Test
    void sessionsHoldWhatPlayersDid() throws Exception {
        // Keys missing from config.yml are added on start: only the AFK threshold and an alias are set here.
        Files.writeString(dataFolder().resolve("config.yml"), "Time:\n  AFK_threshold: 1\nWorld_aliases:\n  world_nether: Nether\n");
        // Alice joins with a mixed-case address that has a port, to show the normalised form that
        // is stored.
        play("join Alice play.Example.com:25565", "join Bob", "world Alice world_nether", "gamemode Bob CREATIVE",
                "chat Alice Ally hello", "kill Alice Bob DIAMOND_SWORD", "kill Alice ZOMBIE IRON_SWORD", "die Bob",
                // Alice acts every 0.4 s, under the 1 s threshold; Bob idles for 1.6 s.
                "sleep 400", "move Alice", "sleep 400", "move Alice", "sleep 400", "move Alice", "sleep 400", "move Bob", "leave Alice", "kick Bob",
                "allowlist on", "join Eve");

        Path database = database();
        Map<String, Object> alice = sessionOf(database, "Alice");
        Map<String, Object> bob = sessionOf(database, "Bob");
        // Alice has one mob kill, the zombie, because her player kill is stored in plan_kills. She
        // has no deaths, no AFK time, and her join address is stored lower-cased without the port.
        assertEquals(List.of(1, 0, 0L, "play.example.com"), List.of(alice.get("mob_kills"), alice.get("deaths"), ((Number) alice.get("afk_time")).longValue(), alice.get("join_address")));
        // Bob dies twice: killed by Alice and by the die line.
        assertEquals(2, bob.get("deaths"));
        // Bob's 1.6 s of idling passes the 1 s threshold, so at least 1000 ms are counted as AFK.
        assertTrue(((Number) bob.get("afk_time")).longValue() >= 1000, bob.toString());
        // The alias is stored in place of world_nether; DESC puts the lower-case world before
        // Nether.
        assertEquals(List.of(Map.of("world_name", "world", "game_mode", "SURVIVAL"), Map.of("world_name", "Nether", "game_mode", "SURVIVAL")),
                query(database, "SELECT world_name, game_mode FROM plan_world_times WHERE session_id=? ORDER BY world_name DESC", alice.get("id")));
        assertEquals(List.of(Map.of("game_mode", "CREATIVE"), Map.of("game_mode", "SURVIVAL")),
                query(database, "SELECT game_mode FROM plan_world_times WHERE session_id=? ORDER BY game_mode", bob.get("id")));
        assertEquals(List.of(Map.of("victim_uuid", uuidOf("Bob").toString(), "weapon", "DIAMOND_SWORD", "session_id", alice.get("id"))),
                query(database, "SELECT victim_uuid, weapon, session_id FROM plan_kills"));
        // The display name used in chat is stored as a nickname.
        assertEquals(1, query(database, "SELECT * FROM plan_nicknames WHERE nickname='Ally'").size());
        assertEquals(List.of(Map.of("times_kicked", 1)), query(database, "SELECT times_kicked FROM plan_users WHERE name='Bob'"));
        // Eve is bounced by the allowlist: the bounce is counted but she is never stored as a
        // user.
        assertEquals(List.of(Map.of("name", "Eve", "times", 1)), query(database, "SELECT name, times FROM plan_allowlist_bounces"));
        assertTrue(query(database, "SELECT * FROM plan_users WHERE name='Eve'").isEmpty());
    }

    @Test
    void stopWithPlayersOnlineStoresTheirSessionsOrKeepsThemForTheNextStart() throws Exception {
        // Stopping with Alice online ends and stores her open session.
        play("join Alice");
        assertEquals(1, query(database(), "SELECT * FROM plan_sessions").size());

        // The database is locked as the server stops: the session can't be stored and is written to a file instead.
        try (Connection lock = new JDBC().connect("jdbc:sqlite:" + database(), new Properties());
             Statement statement = lock.createStatement()) {
            try (HostRun run = new HostRun(HOST, server.toFile())) {
                run.waitFor("Player Analytics Enabled.", 60_000);
                run.send("join Bob");
                // The pause lets Bob's join be handled before the lock is taken.
                Thread.sleep(500);
                // BEGIN EXCLUSIVE keeps the database locked through the stop, so Bob's session
                // can't be written to it.
                statement.execute("BEGIN EXCLUSIVE");
                assertEquals(0, run.stop());
            }
            // Rolling back releases the lock only after the host has stopped.
            statement.execute("ROLLBACK");
        }
        Path file = dataFolder().resolve("unsaved-sessions.json");
        assertTrue(Files.exists(file));
        assertTrue(query(database(), "SELECT * FROM plan_sessions WHERE uuid=?", uuidOf("Bob")).isEmpty());

        // A start that runs for one second with no players stores the kept session and removes the
        // file.
        play("sleep 1000");
        assertEquals(1, query(database(), "SELECT * FROM plan_sessions WHERE uuid=?", uuidOf("Bob")).size());
        assertFalse(Files.exists(file));
    }

    @Test
    void playersCountryIsStoredFromTheGeoLiteDatabase() throws Exception {
        String geoLite = System.getenv("PLAN_TEST_GEOLITE");
        // The test is skipped unless the environment variable names a country database file.
        assumeTrue(geoLite != null, "PLAN_TEST_GEOLITE names no GeoLite2 country database");
        Files.copy(Path.of(geoLite), dataFolder().resolve("GeoLite2-Country.mmdb"));
        // The address given on join is looked up in the copied database, and the country found is
        // stored for the player.
        play("join Alice localhost 8.8.8.8", "leave Alice");
        assertEquals(List.of(Map.of("geolocation", "United States")), query(database(), "SELECT geolocation FROM plan_geolocations"));
    }
}
