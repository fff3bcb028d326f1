/*
 * Public entry point for other plugins: getInstance looks the service up through ApiServices,
 * register adds a DataExtension and hands back a Caller for later refreshes, and unregister drops
 * it again.
 */
package com.brinefen.plan.extension;

import com.brinefen.plan.ApiServices;

import java.util.Optional;

/**
 * Registers other plugins' DataExtensions: their player values are gathered when a player joins, their server values on
 * registration and periodically.
 */
public interface ExtensionService {

    /**
     * @throws IllegalStateException while the plugin is not enabled
     */
    static ExtensionService getInstance() {
        return ApiServices.getService(ExtensionService.class);
    }

    /**
     * @return empty when the config disables the extension (Plugins.&lt;name&gt;.Enabled: false)
     * @throws IllegalArgumentException when the class has no @PluginInfo
     */
    Optional<Caller> register(DataExtension extension);

    void unregister(DataExtension extension);
}
