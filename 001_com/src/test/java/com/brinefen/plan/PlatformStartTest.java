package com.brinefen.plan;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Each platform's host stand-in loads the built plugin jar, enables it, and stops it on "stop".
 */
class PlatformStartTest {

    @ParameterizedTest
    @CsvSource({
            "standin.bukkit.BukkitHost, plugins/Plan",
            "standin.nukkit.NukkitHost, plugins/Plan",
            "standin.sponge.SpongeHost, config/plan",
            "standin.bungee.BungeeHost, plugins/Plan",
            "standin.velocity.VelocityHost, plugins/plan",
            "standin.fabric.FabricHost, config/plan"
    })
    void startsStopsAndKeepsAChangedConfig(String host, String dataFolder, @TempDir Path server) throws Exception {
        File folder = server.resolve(dataFolder).toFile();
        startAndStop(host, server);
        Path config = folder.toPath().resolve("config.yml");
        assertTrue(Files.exists(folder.toPath().resolve("locale.yml")));
        assertTrue(Files.exists(folder.toPath().resolve("database.db")));
        assertTrue(Files.exists(folder.toPath().resolve("ServerInfoFile.yml")));

        Files.writeString(config, Files.readString(config).replace("Main: \"§2\"", "Main: \"§5\""));
        startAndStop(host, server);
        assertTrue(Files.readString(config).contains("§5"));
    }

    private void startAndStop(String host, Path server) throws Exception {
        try (HostRun run = new HostRun(host, server.toFile())) {
            run.waitFor("Player Analytics Enabled.", 60_000);
            assertEquals(0, run.stop());
            run.waitFor("Player Analytics Disabled.", 1_000);
            assertFalse(run.getOutput().stream().anyMatch(line -> line.contains("Exception") || line.contains("ERROR")),
                    String.join("\n", run.getOutput()));
        }
    }
}
