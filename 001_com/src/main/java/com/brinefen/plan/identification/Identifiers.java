package com.brinefen.plan.identification;

import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class Identifiers {

    private final DBSystem dbSystem;
    private final UUIDUtility uUIDUtility;

    @Inject
    public Identifiers(DBSystem dbSystem, UUIDUtility uUIDUtility) {
        this.dbSystem = dbSystem;
        this.uUIDUtility = uUIDUtility;
    }
}
