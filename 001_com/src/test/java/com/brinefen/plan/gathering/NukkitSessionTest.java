/*
 * Sends one script of player actions to the Nukkit host and checks what the listeners stored:
 * sessions, world times, kills, nicknames, join addresses, an allowlist bounce and a kick count.
 * The first player leaves partway through, so her session is stored on leave. The second player is
 * kicked last, and his session is still expected as a row.
 */
package com.brinefen.plan.gathering;

import com.brinefen.plan.HostRun;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.brinefen.plan.gathering.StoredRows.query;
import static com.brinefen.plan.gathering.StoredRows.uuidOf;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Players play on the Nukkit stand-in; the plugin's listeners store their sessions and what happened in them.
 */
class NukkitSessionTest {

    @Test
    void storesSessionsKillsNicknamesAndBounces(@TempDir Path server) throws Exception {
        // No config is written first. The path only names where the host run creates its database.
        Path db = server.resolve("plugins/Plan/database.db");
        UUID alice = uuidOf("Alice");
        UUID bob = uuidOf("Bob");
        try (HostRun run = new HostRun("standin.nukkit.NukkitHost", server.toFile())) {
            run.waitFor("Player Analytics Enabled.", 60_000);
            // The first player leaves before the allowlist is switched on, and Carol joins only
            // after that, so she is refused. Bob's kick comes last.
            for (String line : List.of("join Alice play.example.com 10.0.0.5", "join Bob", "world Alice nether",
                    "gamemode Alice CREATIVE", "chat Alice Ally hello", "kill Alice Bob Diamond_Sword",
                    "kill Alice Zombie Iron_Sword", "die Alice", "leave Alice", "allowlist on", "join Carol", "kick Bob")) {
                run.send(line);
            }
            assertEquals(0, run.stop());
        }

        // Ordering by session_start puts the first player's session first. Bob's single death is
        // the player kill, and the first player's death is the die line.
        assertEquals(List.of(Map.of("uuid", alice.toString(), "mob_kills", 1, "deaths", 1),
                        Map.of("uuid", bob.toString(), "mob_kills", 0, "deaths", 1)),
                query(db, "SELECT uuid, mob_kills, deaths FROM plan_sessions ORDER BY session_start"));
        // The nether rows split by game mode: SURVIVAL before the gamemode line and CREATIVE after
        // it. The starting world row is SURVIVAL. ORDER BY 1, 2 sorts on the two selected columns.
        assertEquals(List.of(Map.of("world_name", "nether", "game_mode", "CREATIVE"), Map.of("world_name", "nether", "game_mode", "SURVIVAL"),
                        Map.of("world_name", "world", "game_mode", "SURVIVAL")),
                query(db, "SELECT world_name, game_mode FROM plan_world_times JOIN plan_sessions s ON s.id=session_id WHERE s.uuid=? ORDER BY 1, 2", alice));
        // Only the player kill is in plan_kills. The weapon keeps the case it was sent with.
        assertEquals(List.of(Map.of("killer_uuid", alice.toString(), "victim_uuid", bob.toString(), "victim_name", "Bob", "weapon", "Diamond_Sword")),
                query(db, "SELECT killer_uuid, victim_uuid, victim_name, weapon FROM plan_kills"));
        // The player's own name is stored as a nickname alongside the one set by chat.
        assertEquals(List.of(Map.of("nickname", "Alice"), Map.of("nickname", "Ally")),
                query(db, "SELECT nickname FROM plan_nicknames WHERE uuid=? ORDER BY nickname", alice));
        // Nukkit gives no address a player joined through; Carol, refused by the allowlist, never joined.
        assertEquals(List.of(Map.of("join_address", "Unknown"), Map.of("join_address", "Unknown")),
                query(db, "SELECT join_address FROM plan_user_info"));
        assertEquals(List.of(Map.of("name", "Carol", "times", 1)), query(db, "SELECT name, times FROM plan_allowlist_bounces"));
        // The kick is counted on plan_users under the kicked player's UUID.
        assertEquals(List.of(Map.of("times_kicked", 1)), query(db, "SELECT times_kicked FROM plan_users WHERE uuid=?", bob));
    }
}
