/*
 * Maps a world name to the name its play time is grouped under, read from the World_aliases
 * section of the config.
 */
package com.brinefen.plan.settings.config;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class WorldAliasSettings {

    private final PlanConfig config;
    private final Locale locale;
    private final Formatters formatters;
    private final Processing processing;
    private final ErrorLogger errorLogger;

    @Inject
    public WorldAliasSettings(PlanConfig config, Locale locale, Formatters formatters, Processing processing, ErrorLogger errorLogger) {
        this.config = config;
        this.locale = locale;
        this.formatters = formatters;
        this.processing = processing;
        this.errorLogger = errorLogger;
    }

    /**
     * The name that a world's time is kept under: its alias in the config, or its own name.
     */
    public String getAlias(String worldName) {
        // With "World_aliases: {world_nether: Nether}", getAlias("world_nether") gives "Nether". A
        // world without an entry, or with an empty alias, gives its own name.
        return config.getString("World_aliases." + worldName, worldName);
    }
}
