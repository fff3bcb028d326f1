package com.brinefen.plan.extension;

import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.settings.config.PlanConfig;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ExtensionServerDataUpdater extends TaskSystem.Task {

    private final ExtensionSvc extensionSvc;
    private final PlanConfig config;

    @Inject
    public ExtensionServerDataUpdater(ExtensionSvc extensionSvc, PlanConfig config) {
        this.extensionSvc = extensionSvc;
        this.config = config;
    }
}
