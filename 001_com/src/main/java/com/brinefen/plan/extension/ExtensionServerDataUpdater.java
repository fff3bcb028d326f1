/*
 * Scheduled task that keeps the registered extensions' server values fresh: register schedules
 * this object to repeat, and each run asks ExtensionSvc to gather every extension's server values
 * on the scheduler's thread.
 */
package com.brinefen.plan.extension;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.settings.config.PlanConfig;

import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Gathers the registered extensions' server values each Time.Extension_data_refresh_minutes.
 */
@Singleton
public class ExtensionServerDataUpdater extends TaskSystem.Task {

    private final ExtensionSvc extensionSvc;
    private final PlanConfig config;

    @Inject
    public ExtensionServerDataUpdater(ExtensionSvc extensionSvc, PlanConfig config) {
        this.extensionSvc = extensionSvc;
        this.config = config;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        // Registration gathers the server's values once; this keeps them fresh.
        long periodMs = TimeUnit.MINUTES.toMillis(config.getLong("Time.Extension_data_refresh_minutes", 60));
        // The same interval is passed as both the delay and the period; with the default of 60
        // minutes both are 3,600,000 ms.
        runnableFactory.runRepeating(this, periodMs, periodMs);
    }

    @Override
    public void run() {
        extensionSvc.updateServerValues();
    }
}
