package com.brinefen.plan.delivery.webserver.resolver.auth;

import com.brinefen.plan.delivery.webserver.auth.RegistrationBin;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class RegisterResolver {

    private final DBSystem dbSystem;
    private final RegistrationBin registrationBin;

    @Inject
    public RegisterResolver(DBSystem dbSystem, RegistrationBin registrationBin) {
        this.dbSystem = dbSystem;
        this.registrationBin = registrationBin;
    }
}
