package com.brinefen.plan.delivery;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class AccessLogBatchTask extends TaskSystem.Task {

    private final DBSystem dbSystem;

    @Inject
    public AccessLogBatchTask(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        runnableFactory.runRepeating(this, 60000L, 5000L);
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("AccessLogBatchTask waits for the access log issue");
    }
}
