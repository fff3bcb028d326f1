/*
 * Builds a full dotted path from the plugin name and path, then asks PlanConfig, which writes the
 * default on first use.
 */
package com.brinefen.plan.settings;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import java.util.List;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class SettingsSvc implements SettingsService {

    private final PlanConfig config;
    private final ErrorLogger errorLogger;

    @Inject
    public SettingsSvc(PlanConfig config, ErrorLogger errorLogger) {
        this.config = config;
        this.errorLogger = errorLogger;
    }

    @Override
    public String getString(String pluginName, String path, String defaultValue) {
        // For example, plugin "Shop" and path "Currency" give "Plugins.Shop.Currency"; dots inside
        // either part add more levels.
        String fullPath = "Plugins." + pluginName + "." + path;
        // Writes the default into memory and the file only when the key is absent; an existing
        // value is kept.
        config.addDefault(fullPath, defaultValue);
        // An empty value also yields the default, since PlanConfig.getString treats empty as
        // missing.
        return config.getString(fullPath, defaultValue);
    }

    @Override
    public List<String> getStringList(String pluginName, String path, List<String> defaultValue) {
        String fullPath = "Plugins." + pluginName + "." + path;
        config.addDefault(fullPath, defaultValue);
        // Gives an empty list when the key holds a single value instead of a list; the default is
        // not used in that case.
        return config.getStringList(fullPath);
    }
}
