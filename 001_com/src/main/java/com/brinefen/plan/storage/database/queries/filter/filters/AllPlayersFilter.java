package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class AllPlayersFilter {

    private final DBSystem dbSystem;

    @Inject
    public AllPlayersFilter(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }
}
