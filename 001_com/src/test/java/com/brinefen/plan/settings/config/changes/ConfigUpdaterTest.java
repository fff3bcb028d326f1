/*
 * Checks that updating a config adds keys missing from the defaults and keeps values the user
 * changed. A file with a changed Locale is updated from a three-key default text, and the test
 * checks both the count of added keys and the resulting text.
 */
package com.brinefen.plan.settings.config.changes;

import net.prinenix.plugin.server.PluginLogger;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ConfigUpdaterTest {

    /**
     * Three leaf keys: Plugin.Locale, Plugin.Dev and Webserver.Port.
     */
    private static final String DEFAULTS = "Plugin:\n  Locale: default\n  Dev: false\nWebserver:\n  Port: 8804\n";

    @Test
    void addsMissingKeysAndKeepsChangedOnes(@TempDir Path folder) throws Exception {
        Path config = folder.resolve("config.yml");
        // The user file has only Locale, with a value different from the default.
        Files.writeString(config, "Plugin:\n  Locale: locale.yml\n");
        // The logger drops every message, so the updater can log without output.
        PluginLogger logger = new PluginLogger() {
            public void info(String message) {}
            public void warn(String message) {}
            public void error(String message) {}
            public void error(String message, Throwable cause) {}
        };

        int added = new ConfigUpdater(logger, Throwable::printStackTrace)
                .update(config.toFile(), new ByteArrayInputStream(DEFAULTS.getBytes(StandardCharsets.UTF_8)));

        String updated = Files.readString(config);
        // Two keys were added, Dev and Port. Locale already existed and is not counted.
        assertEquals(2, added);
        // The user's value locale.yml survives, rather than being replaced by the default.
        assertTrue(updated.contains("Locale: locale.yml"), updated);
        assertTrue(updated.contains("Dev: false") && updated.contains("Port: 8804"), updated);
    }
}
