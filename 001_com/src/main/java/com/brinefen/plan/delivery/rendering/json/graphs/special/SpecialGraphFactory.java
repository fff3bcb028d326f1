/*
 * Maps country names to country codes for the world map, reading the bundled list once and keeping
 * it in a field. worldMap then re-keys player counts by code.
 */
package com.brinefen.plan.delivery.rendering.json.graphs.special;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

import plan.com.google.gson.Gson;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class SpecialGraphFactory {

    private final PlanFiles files;
    private final PlanConfig config;
    private final Gson gson;
    private final ErrorLogger errorLogger;
    /**
     * Stays null until the first getCountryCodes call succeeds. The method is synchronized on the
     * instance, so only one thread reads the file.
     */
    private Map<String, String> countryCodes;

    @Inject
    public SpecialGraphFactory(PlanFiles files, PlanConfig config, Gson gson, ErrorLogger errorLogger) {
        this.files = files;
        this.config = config;
        this.gson = gson;
        this.errorLogger = errorLogger;
    }

    /**
     * The ISO 3166 code of each country by the English name that GeoLite2 gives it, from the bundled country-codes.txt.
     */
    public synchronized Map<String, String> getCountryCodes() {
        if (countryCodes == null) {
            // Each line holds the two-letter code at 0 to 2 and the name from index 3 on. toMap
            // throws on a repeated name, and a line shorter than three characters throws
            // StringIndexOutOfBoundsException.
            try (InputStream in = files.getResourceFromJar("country-codes.txt").asInputStream()) {
                // Lines of "FI Finland"
                countryCodes = new String(in.readAllBytes(), StandardCharsets.UTF_8).lines()
                        .collect(Collectors.toMap(line -> line.substring(3), line -> line.substring(0, 2)));
            } catch (IOException e) {
                // The field stays null after a failure, so the next call reads the file again.
                throw new UncheckedIOException(e);
            }
        }
        return countryCodes;
    }

    /**
     * The world map: the players of each country by its code; countries without a code are left out.
     */
    public Map<String, Long> worldMap(Map<String, Long> playersByCountry) {
        Map<String, Long> map = new TreeMap<>();
        playersByCountry.forEach((country, players) -> {
            String code = getCountryCodes().get(country);
            // Names that share a code are summed into one entry, and the TreeMap keeps the codes
            // sorted.
            if (code != null) map.merge(code, players, Long::sum);
        });
        return map;
    }
}
