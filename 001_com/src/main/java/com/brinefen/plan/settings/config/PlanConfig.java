package com.brinefen.plan.settings.config;

import com.brinefen.plan.storage.file.PlanFiles;
import net.prinenix.plugin.server.PluginLogger;

import java.util.HashMap;
import java.util.Map;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlanConfig {

    private final PlanFiles files;
    private final WorldAliasSettings worldAliasSettings;
    private final PluginLogger logger;
    // Dotted paths of config.yml to their values.
    private final Map<String, Object> values = new HashMap<>();

    @Inject
    public PlanConfig(PlanFiles files, WorldAliasSettings worldAliasSettings, PluginLogger logger) {
        this.files = files;
        this.worldAliasSettings = worldAliasSettings;
        this.logger = logger;
    }

    public String getString(String path, String defaultValue) {
        Object value = values.get(path);
        return value == null || value.toString().isEmpty() ? defaultValue : value.toString();
    }

    public boolean isExtensionEnabled(String pluginName) {
        return Boolean.parseBoolean(getString("Plugins." + pluginName + ".Enabled", "true"));
    }
}
