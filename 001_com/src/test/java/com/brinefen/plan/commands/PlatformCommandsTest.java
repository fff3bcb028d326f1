/*
 * Starts each host with a config whose only setting is web server port 0. The test runs the
 * plugin's server list from the console, then joins a player, makes them an operator and runs the
 * player command as them. The reply must go to that player rather than the console. A separate
 * Fabric case checks that the command still answers after the host's data pack reload.
 */
package com.brinefen.plan.commands;

import com.brinefen.plan.HostRun;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * On each platform's host the console runs the plugin's command, and so does an online operator ("as"), as themself.
 */
class PlatformCommandsTest {

    /**
     * Columns: host main class, data folder, the command name (the proxies use their own), and the
     * server name the list must show.
     */
    @ParameterizedTest
    @CsvSource({
            "standin.bukkit.BukkitHost, plugins/Plan, plan, Server 1",
            "standin.nukkit.NukkitHost, plugins/Plan, plan, Server 1",
            "standin.sponge.SpongeHost, config/plan, plan, Server 1",
            "standin.bungee.BungeeHost, plugins/Plan, planbungee, BungeeCord",
            "standin.velocity.VelocityHost, plugins/plan, planvelocity, Velocity",
            "standin.fabric.FabricHost, config/plan, plan, Server 1"
    })
    void consoleAndPlayerRunTheCommand(String host, String dataFolder, String command, String serverName, @TempDir Path server) throws Exception {
        // The folder must exist before the config is written, and the host starts only after that.
        Path folder = Files.createDirectories(server.resolve(dataFolder));
        // Port 0 takes a free port: other tests' hosts may be running.
        Files.writeString(folder.resolve("config.yml"), "Webserver:\n  Port: 0\n");
        try (HostRun run = new HostRun(host, server.toFile())) {
            run.waitFor("Player Analytics Enabled.", 60_000);
            run.send(command + " servers");
            // waitFor returns the first output line containing " installed", and that line must
            // name the server.
            assertTrue(run.waitFor(" installed", 10_000).contains(serverName), String.join("\n", run.getOutput()));
            // join, op and as are host console commands; the last one runs the plugin's player
            // command as alice.
            List.of("join alice", "op alice", "as alice " + command + " player").forEach(run::send);
            // Replies sent to a player are printed with a "[to alice] " prefix, which shows the
            // command ran as her.
            assertTrue(run.waitFor("/player/alice", 10_000).startsWith("[to alice] "), String.join("\n", run.getOutput()));
            assertEquals(0, run.stop());
        }
    }

    @Test
    void fabricCommandOutlivesADataPackReload(@TempDir Path server) throws Exception {
        Path folder = Files.createDirectories(server.resolve("config/plan"));
        Files.writeString(folder.resolve("config.yml"), "Webserver:\n  Port: 0\n");
        try (HostRun run = new HostRun("standin.fabric.FabricHost", server.toFile())) {
            run.waitFor("Player Analytics Enabled.", 60_000);
            // The list command is sent after reload, so a reply shows it is still registered.
            List.of("reload", "plan servers").forEach(run::send);
            assertTrue(run.waitFor(" installed", 10_000).contains("Server 1"), String.join("\n", run.getOutput()));
            assertEquals(0, run.stop());
        }
    }
}
