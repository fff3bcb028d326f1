/*
 * Lets other plugins run work off the server thread on this plugin's executor, found through the
 * static service lookup.
 */
package com.brinefen.plan.settings;

import com.brinefen.plan.ApiServices;

import java.util.concurrent.CompletableFuture;

/**
 * Runs another plugin's work on this plugin's executor, off the server thread.
 */
public interface SchedulerService {

    /**
     * @throws IllegalStateException while the plugin is not enabled
     */
    static SchedulerService getInstance() {
        // Throws IllegalStateException while the service is not registered, such as before enable.
        return ApiServices.getService(SchedulerService.class);
    }

    /**
     * @return done when the work is; a failure is logged
     */
    CompletableFuture<Void> runAsync(Runnable work);
}
