/*
 * Lets other plugins keep their settings in this plugin's config under their own section, writing
 * defaults the first time they ask.
 */
package com.brinefen.plan.settings;

import com.brinefen.plan.ApiServices;

import java.util.List;

/**
 * Settings of other plugins in this plugin's config, under Plugins.&lt;plugin name&gt;.&lt;path&gt;.
 */
public interface SettingsService {

    /**
     * @throws IllegalStateException while the plugin is not enabled
     */
    static SettingsService getInstance() {
        // Throws IllegalStateException until the service is registered on enable.
        return ApiServices.getService(SettingsService.class);
    }

    /**
     * The setting, after writing the default to the config where it is missing.
     */
    String getString(String pluginName, String path, String defaultValue);

    /**
     * The list setting, after writing the default to the config where it is missing.
     */
    List<String> getStringList(String pluginName, String path, List<String> defaultValue);
}
