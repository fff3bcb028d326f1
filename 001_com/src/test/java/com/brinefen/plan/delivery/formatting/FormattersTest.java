/*
 * Writes a config with a decimal pattern, a UTC date pattern and an hours format, then reads it
 * into a PlanConfig. The test checks what Formatters builds from that config for time amounts,
 * dates and decimals.
 */
package com.brinefen.plan.delivery.formatting;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;

class FormattersTest {

    @Test
    void formatsAsTheConfigSays(@TempDir Path folder) throws Exception {
        Path configFile = folder.resolve("config.yml");
        Files.writeString(configFile, "Formatting:\n  Decimal_points: \"0.0\"\n  Dates:\n    Full: \"yyyy-MM-dd HH:mm\"\n"
                + "    TimeZone: UTC\n  Time_amount:\n    Hours: \"%d hours \"\n");
        PlanConfig config = new PlanConfig(null, null, null);
        config.read(configFile.toFile());
        Formatters formatters = new Formatters(config, new Locale());

        // 93605 s is 1 day, 2 hours, 0 minutes and 5 s. The zero minutes are left out, and the
        // hours use the configured "%d hours ".
        assertEquals("1d 2 hours 5s", formatters.timeAmount((86400 + 7200 + 5) * 1000L));
        // 999 ms is under one second and comes out as 0s.
        assertEquals("0s", formatters.timeAmount(999));
        // 86,400,000 ms is exactly one day after the epoch, read in UTC.
        assertEquals("1970-01-02 00:00", formatters.date(86_400_000L));
        // The pattern 0.0 keeps one decimal, so 2.46 rounds to 2.5.
        assertEquals("2.5", formatters.decimals(2.46));
    }
}
