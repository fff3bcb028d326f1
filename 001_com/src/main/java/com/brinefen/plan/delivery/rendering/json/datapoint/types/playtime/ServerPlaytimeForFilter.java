package com.brinefen.plan.delivery.rendering.json.datapoint.types.playtime;

import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ServerPlaytimeForFilter {

    private final DBSystem dbSystem;

    @Inject
    public ServerPlaytimeForFilter(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }
}
