package com.brinefen.plan.extension;

import net.prinenix.plugin.scheduling.RunnableFactory;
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

    @Override
    public void register(RunnableFactory runnableFactory) {
        runnableFactory.runRepeating(this, 120000L, 3600000L);
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("ExtensionServerDataUpdater waits for the extensions issue");
    }
}
