/*
 * Sends one script of console lines to the Fabric host that covers operator status, join
 * addresses, world and game-mode changes, a chat nickname, player and mob kills, deaths, a ban,
 * the allowlist and a refused join. It then checks each plan_ table the listeners write to. The
 * first player is still online when stop is called, so her session reaches the database only
 * through the save done on shutdown.
 */
package com.brinefen.plan.gathering;

import com.brinefen.plan.HostRun;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import static com.brinefen.plan.gathering.StoredRows.query;
import static com.brinefen.plan.gathering.StoredRows.uuidOf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

/**
 * Players join, play and leave on the Fabric host stand-in; Alice is still online as the server stops.
 */
class FabricSessionTest {

    @Test
    void sessionsHoldWhatPlayersDid(@TempDir Path server) throws Exception {
        try (HostRun run = new HostRun("standin.fabric.FabricHost", server.toFile())) {
            run.waitFor("Player Analytics Enabled.", 60_000);
            // Order matters here. The allowlist is switched on after the first two players joined,
            // so only the last join is refused and counted as a bounce. The ban comes after the
            // kills, so those kills are already recorded.
            List.of("op Alice", "join Alice play.Example.com:25565", "join Bob", "world Alice the_nether", "gamemode Bob CREATIVE",
                    "chat Alice Ally hello", "kill Alice Bob diamond_sword", "kill Alice zombie bow", "die Bob", "move Alice",
                    "ban Bob", "allowlist on", "join Eve").forEach(run::send);
            assertEquals(0, run.stop());
            assertFalse(run.getOutput().stream().anyMatch(line -> line.contains("Exception")), String.join("\n", run.getOutput()));
        }
        Path db = server.resolve("config/plan/database.db");
        String sessions = "SELECT id, mob_kills, deaths, join_address FROM plan_sessions WHERE uuid=?";
        Map<String, Object> alice = query(db, sessions, uuidOf("Alice")).get(0);
        Map<String, Object> bob = query(db, sessions, uuidOf("Bob")).get(0);
        // Bob died twice: once in the player kill and once from the die line. Alice's mob kill is
        // the zombie. A join sent without an address is stored as localhost.
        assertEquals(List.of(1, 0, "play.example.com", 0, 2, "localhost"), List.of(alice.get("mob_kills"), alice.get("deaths"),
                alice.get("join_address"), bob.get("mob_kills"), bob.get("deaths"), bob.get("join_address")));
        String times = "SELECT world_name, game_mode FROM plan_world_times WHERE session_id=? ORDER BY world_name, game_mode";
        // World names carry the minecraft: namespace. Both of the first player's rows are SURVIVAL
        // because only Bob's game mode was changed.
        assertEquals(List.of(Map.of("world_name", "minecraft:overworld", "game_mode", "SURVIVAL"),
                Map.of("world_name", "minecraft:the_nether", "game_mode", "SURVIVAL")), query(db, times, alice.get("id")));
        assertEquals(List.of(Map.of("world_name", "minecraft:overworld", "game_mode", "CREATIVE"),
                Map.of("world_name", "minecraft:overworld", "game_mode", "SURVIVAL")), query(db, times, bob.get("id")));
        // Only the player kill lands in plan_kills, under the killer's session. The zombie kill
        // shows up only in mob_kills.
        assertEquals(List.of(Map.of("victim_uuid", uuidOf("Bob").toString(), "weapon", "diamond_sword", "session_id", alice.get("id"))),
                query(db, "SELECT victim_uuid, weapon, session_id FROM plan_kills"));
        // Excluding the two plain player names leaves only the nickname set by the chat line.
        assertEquals(List.of(Map.of("nickname", "Ally")), query(db, "SELECT nickname FROM plan_nicknames WHERE nickname<>'Alice' AND nickname<>'Bob'"));
        // The ordering by opped DESC puts the operator's row first. The banned player's join
        // address is the localhost default.
        assertEquals(List.of(Map.of("opped", 1, "banned", 0, "join_address", "play.example.com"), Map.of("opped", 0, "banned", 1, "join_address", "localhost")),
                query(db, "SELECT opped, banned, join_address FROM plan_user_info ORDER BY opped DESC"));
        // The ban line is counted as a kick on the plan_users row.
        assertEquals(List.of(Map.of("times_kicked", 1)), query(db, "SELECT times_kicked FROM plan_users WHERE name='Bob'"));
        assertEquals(List.of(Map.of("name", "Eve", "times", 1)), query(db, "SELECT name, times FROM plan_allowlist_bounces"));
    }
}
