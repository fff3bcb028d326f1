package com.brinefen.plan.delivery.export;

import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlayerJSONExporter {

    private final DBSystem dbSystem;
    private final ResponseFactory responseFactory;

    @Inject
    public PlayerJSONExporter(DBSystem dbSystem, ResponseFactory responseFactory) {
        this.dbSystem = dbSystem;
        this.responseFactory = responseFactory;
    }
}
