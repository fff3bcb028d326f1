/*
 * Sends one script of player actions to the Sponge host and checks sessions, world times, kills,
 * nicknames, the join address, a kick count and an allowlist bounce. Bob is kicked, so his session
 * ends during the script. alice stays online until stop, so her session is stored by the shutdown
 * save.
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

/**
 * Players play on the Sponge stand-in; what the plugin's listeners saw is stored when they leave, or when the server stops.
 */
class SpongeSessionTest {

    @Test
    void storesTheSessionsOfTwoPlayers(@TempDir Path server) throws Exception {
        try (HostRun run = new HostRun("standin.sponge.SpongeHost", server.toFile())) {
            run.waitFor("Player Analytics Enabled.", 60_000);
            // The first join carries a mixed-case address with a port. The allowlist is switched
            // on only after the kick, so carol's join is the one refused.
            for (String line : List.of("join alice Play.Example.com:25565 10.0.0.1", "join bob", "world alice the_nether",
                    "gamemode bob CREATIVE", "chat alice Ally hello", "kill alice bob diamond_sword", "kill alice zombie iron_axe",
                    "die alice", "kick bob", "allowlist on", "join carol")) {
                run.send(line);
            }
            // alice is still online: the shutdown save stores her session.
            assertEquals(0, run.stop());
        }
        Path db = server.resolve("config/plan/database.db");
        String alice = uuidOf("alice").toString();
        String bob = uuidOf("bob").toString();
        // ORDER BY uuid=? sorts rows that are not bob's first, because false sorts before true.
        // That fixes alice before bob without relying on insertion order.
        assertEquals(List.of(Map.of("uuid", alice, "mob_kills", 1, "deaths", 1), Map.of("uuid", bob, "mob_kills", 0, "deaths", 1)),
                query(db, "SELECT uuid, mob_kills, deaths FROM plan_sessions ORDER BY uuid=?", bob));
        // alice's game mode is never changed, so both her worlds are SURVIVAL. bob's single world
        // splits into CREATIVE and SURVIVAL around the gamemode line.
        assertEquals(List.of(Map.of("uuid", alice, "world_name", "the_nether", "game_mode", "SURVIVAL"),
                        Map.of("uuid", alice, "world_name", "world", "game_mode", "SURVIVAL"),
                        Map.of("uuid", bob, "world_name", "world", "game_mode", "CREATIVE"),
                        Map.of("uuid", bob, "world_name", "world", "game_mode", "SURVIVAL")),
                query(db, "SELECT uuid, world_name, game_mode FROM plan_world_times JOIN plan_sessions s ON s.id=session_id"
                        + " ORDER BY uuid=?, world_name, game_mode", bob));
        // The zombie kill is left out. The victim's name and the weapon are stored exactly as
        // sent.
        assertEquals(List.of(Map.of("killer_uuid", alice, "victim_uuid", bob, "victim_name", "bob", "weapon", "diamond_sword")),
                query(db, "SELECT killer_uuid, victim_uuid, victim_name, weapon FROM plan_kills"));
        // Excluding the player's own name leaves only the nickname from the chat line.
        assertEquals(List.of(Map.of("nickname", "Ally")), query(db, "SELECT nickname FROM plan_nicknames WHERE uuid=? AND nickname<>'alice'", alice));
        // Play.Example.com:25565 is stored lower-cased with the port dropped.
        assertEquals(List.of(Map.of("join_address", "play.example.com")), query(db, "SELECT join_address FROM plan_user_info WHERE uuid=?", alice));
        assertEquals(List.of(Map.of("times_kicked", 1)), query(db, "SELECT times_kicked FROM plan_users WHERE uuid=?", bob));
        // carol is refused once, so her bounce count is 1.
        assertEquals(List.of(Map.of("name", "carol", "times", 1)), query(db, "SELECT name, times FROM plan_allowlist_bounces"));
    }
}
