/*
 * Fills the shared Locale on enable. It first writes the bundled English locale to the data folder
 * if that file is absent, then reads either the bundled file or the file named by Plugin.Locale.
 * Because the Locale object is created up front and filled in place, holders given it earlier see
 * the loaded lines.
 */
package com.brinefen.plan.settings.locale;

import com.brinefen.plan.SubSystem;
import com.brinefen.plan.delivery.web.AssetVersions;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;
import org.yaml.snakeyaml.Yaml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Loads the bundled locale, or the locale file that the config names (Plugin.Locale).
 */
@Singleton
public class LocaleSystem implements SubSystem {

    /**
     * Path of the resource inside the jar, used both for the copy and for the "default" choice.
     */
    static final String DEFAULT_LOCALE = "locale/locale_EN.yml";

    private final PlanFiles files;
    private final PlanConfig config;
    private final AssetVersions assetVersions;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;
    // Filled on enable; handed out before that so that everything can hold it.
    private final Locale locale = new Locale();

    @Inject
    public LocaleSystem(PlanFiles files, PlanConfig config, AssetVersions assetVersions, PluginLogger logger, ErrorLogger errorLogger) {
        this.files = files;
        this.config = config;
        this.assetVersions = assetVersions;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    public Locale getLocale() {
        return locale;
    }

    @Override
    public void enable() {
        try {
            // The bundled locale is written out for users to copy and translate.
            File localeFile = files.getLocaleFile();
            // Copied only when absent, so a translation the user edited is never overwritten.
            if (!localeFile.exists()) files.getResourceFromJar(DEFAULT_LOCALE).copyTo(localeFile);

            // "default" in any case picks the bundled file. Any other value is a file name
            // resolved in the plugin folder. A missing or empty setting counts as "default".
            String chosen = config.getString("Plugin.Locale", "default");
            try (InputStream in = "default".equalsIgnoreCase(chosen)
                    ? files.getResourceFromJar(DEFAULT_LOCALE).asInputStream()
                    : Files.newInputStream(files.getFileFromPluginFolder(chosen).toPath())) {
                Map<String, Object> lines = new Yaml().load(in);
                Map<String, String> strings = new HashMap<>();
                // Each value goes through String.valueOf, so a number 3 becomes "3". Only
                // top-level keys are taken, and a nested section becomes the text of its map.
                lines.forEach((key, value) -> strings.put(key, String.valueOf(value)));
                locale.load(strings);
            }
        } catch (IOException e) {
            // Wrapped as unchecked, so a missing chosen file stops enable.
            throw new UncheckedIOException("Could not load locale: " + e.getMessage(), e);
        }
    }
}
