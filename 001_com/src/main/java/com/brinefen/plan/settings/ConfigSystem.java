/*
 * Prepares the config file and loads it into PlanConfig on enable. On first start it copies the
 * bundled default as is. On later starts the updater adds the keys the file lacks. Either way the
 * file is read last. Each platform subclass only names the bundled default to use.
 */
package com.brinefen.plan.settings;

import com.brinefen.plan.SubSystem;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.config.changes.ConfigUpdater;
import com.brinefen.plan.storage.file.PlanFiles;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/**
 * Writes the bundled default config on first start, adds new keys to an older one, and reads it.
 */
public abstract class ConfigSystem implements SubSystem {

    private final PlanFiles files;
    private final PlanConfig config;
    private final ConfigUpdater configUpdater;

    protected ConfigSystem(PlanFiles files, PlanConfig config, ConfigUpdater configUpdater) {
        this.files = files;
        this.config = config;
        this.configUpdater = configUpdater;
    }

    /**
     * The name of the bundled default config in the jar.
     */
    protected abstract String getDefaultConfigName();

    public PlanConfig getConfig() {
        return config;
    }

    @Override
    public void enable() {
        File configFile = files.getConfigFile();
        try {
            if (!configFile.exists()) {
                // A fresh copy already has every default key, so no update is needed.
                files.getResourceFromJar(getDefaultConfigName()).copyTo(configFile);
            } else {
                // A new stream from the jar is opened for the updater, and try-with-resources
                // closes it after the update.
                try (InputStream defaults = files.getResourceFromJar(getDefaultConfigName()).asInputStream()) {
                    configUpdater.update(configFile, defaults);
                }
            }
            // Reading after the copy or update means the values include any keys that were just
            // written.
            config.read(configFile);
        } catch (IOException e) {
            // Wrapped as unchecked because enable cannot throw IOException, so a config that
            // cannot be read stops enable.
            throw new UncheckedIOException("Could not read " + configFile.getAbsolutePath(), e);
        }
    }
}
