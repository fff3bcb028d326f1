package com.brinefen.plan.addons.placeholderapi;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.settings.config.PlanConfig;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlaceholderCacheRefreshTask extends TaskSystem.Task {

    private final PlanConfig config;

    @Inject
    public PlaceholderCacheRefreshTask(PlanConfig config) {
        this.config = config;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        runnableFactory.runRepeating(this, 60000L, 60000L);
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("PlaceholderCacheRefreshTask waits for the placeholders issue");
    }
}
