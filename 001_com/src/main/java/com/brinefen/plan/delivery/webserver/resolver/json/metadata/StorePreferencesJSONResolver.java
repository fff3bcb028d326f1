package com.brinefen.plan.delivery.webserver.resolver.json.metadata;

import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class StorePreferencesJSONResolver {

    private final DBSystem dbSystem;

    @Inject
    public StorePreferencesJSONResolver(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }
}
