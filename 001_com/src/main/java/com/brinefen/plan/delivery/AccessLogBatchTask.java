package com.brinefen.plan.delivery;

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
}
