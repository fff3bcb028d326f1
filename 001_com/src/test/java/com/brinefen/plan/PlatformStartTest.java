/*
 * Starts each platform's host twice on one temporary server folder. The first run writes the
 * default config, locale, database and server info files. The second run, after the config and
 * locale are edited, must print the edited enable line. startAndStop holds the shared run: wait
 * for the enable line, stop with exit code 0, see the disable line and find no error output.
 */
package com.brinefen.plan;

import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Each platform's host stand-in loads the built plugin jar, enables it, and stops it on "stop".
 */
class PlatformStartTest {

    /**
     * Each row gives the host main class and the folder, relative to the server folder, where that
     * platform keeps the plugin's data.
     */
    @ParameterizedTest
    @CsvSource({
            "standin.bukkit.BukkitHost, plugins/Plan",
            "standin.nukkit.NukkitHost, plugins/Plan",
            "standin.sponge.SpongeHost, config/plan",
            "standin.bungee.BungeeHost, plugins/Plan",
            "standin.velocity.VelocityHost, plugins/plan",
            "standin.fabric.FabricHost, config/plan"
    })
    void startsStopsAndReadsAChangedConfig(String host, String dataFolder, @TempDir Path server) throws Exception {
        Path folder = server.resolve(dataFolder);
        startAndStop(host, server, "Player Analytics Enabled.");
        Path config = folder.resolve("config.yml");
        Path locale = folder.resolve("locale.yml");
        assertTrue(Files.exists(folder.resolve("database.db")));
        assertTrue(Files.exists(folder.resolve("ServerInfoFile.yml")));

        // Pointing the config at the written locale file, with a line changed, shows that both are read on the next start.
        Files.writeString(config, Files.readString(config).replace("Locale: default", "Locale: locale.yml"));
        Files.writeString(locale, Files.readString(locale).replace("Player Analytics Enabled.", "Analytics on."));
        startAndStop(host, server, "Analytics on.");
        // The second start must not overwrite the edited config line.
        assertTrue(Files.readString(config).contains("Locale: locale.yml"));
    }

    private void startAndStop(String host, Path server, String enabledLine) throws Exception {
        try (HostRun run = new HostRun(host, server.toFile())) {
            run.waitFor(enabledLine, 60_000);
            assertEquals(0, run.stop());
            // stop() has already waited for exit, so this 1 s wait only scans the output the
            // reader thread has collected. Any line mentioning Exception or ERROR fails the test
            // and shows the whole output.
            run.waitFor("Player Analytics Disabled.", 1_000);
            assertFalse(run.getOutput().stream().anyMatch(line -> line.contains("Exception") || line.contains("ERROR")),
                    String.join("\n", run.getOutput()));
        }
    }
}
