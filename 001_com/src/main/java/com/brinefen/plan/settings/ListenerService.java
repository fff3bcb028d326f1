/*
 * Lets other plugins register their own listener objects with the host platform through this
 * plugin's service lookup.
 */
package com.brinefen.plan.settings;

import com.brinefen.plan.ApiServices;

/**
 * Registers another plugin's listener object with the host's events, as this plugin registers its own.
 */
public interface ListenerService {

    /**
     * @throws IllegalStateException while the plugin is not enabled
     */
    static ListenerService getInstance() {
        // The lookup throws IllegalStateException until the plugin has enabled and registered the
        // service.
        return ApiServices.getService(ListenerService.class);
    }

    /**
     * @param listener an object of the host's listener type, such as a Bukkit Listener
     */
    void registerListener(Object listener);
}
