package com.brinefen.plan.delivery.webserver.auth;

import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class RegistrationBin {

    private final DBSystem dbSystem;

    @Inject
    public RegistrationBin(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }
}
