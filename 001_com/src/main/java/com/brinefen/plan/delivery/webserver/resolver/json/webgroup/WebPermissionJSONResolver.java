package com.brinefen.plan.delivery.webserver.resolver.json.webgroup;

import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class WebPermissionJSONResolver {

    private final DBSystem dbSystem;

    @Inject
    public WebPermissionJSONResolver(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }
}
