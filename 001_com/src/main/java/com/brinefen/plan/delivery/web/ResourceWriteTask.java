package com.brinefen.plan.delivery.web;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ResourceWriteTask extends TaskSystem.Task {

    private final PlanConfig config;
    private final PlanFiles files;
    private final ErrorLogger errorLogger;

    @Inject
    public ResourceWriteTask(PlanConfig config, PlanFiles files, ErrorLogger errorLogger) {
        this.config = config;
        this.files = files;
        this.errorLogger = errorLogger;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        runnableFactory.runLater(this, 60000L);
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("ResourceWriteTask waits for the pages issue");
    }
}
