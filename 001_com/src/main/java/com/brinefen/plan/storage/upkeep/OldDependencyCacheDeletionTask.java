package com.brinefen.plan.storage.upkeep;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class OldDependencyCacheDeletionTask extends TaskSystem.Task {

    private final PlanFiles files;
    private final ErrorLogger errorLogger;

    @Inject
    public OldDependencyCacheDeletionTask(PlanFiles files, ErrorLogger errorLogger) {
        this.files = files;
        this.errorLogger = errorLogger;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        runnableFactory.runLater(this, 60000L);
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("OldDependencyCacheDeletionTask waits for the upkeep issue");
    }
}
