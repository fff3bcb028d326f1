package com.brinefen.plan.addons.placeholderapi;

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
}
