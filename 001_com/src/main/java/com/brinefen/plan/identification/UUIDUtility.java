package com.brinefen.plan.identification;

import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class UUIDUtility {

    private final DBSystem dbSystem;
    private final ErrorLogger errorLogger;

    @Inject
    public UUIDUtility(DBSystem dbSystem, ErrorLogger errorLogger) {
        this.dbSystem = dbSystem;
        this.errorLogger = errorLogger;
    }
}
