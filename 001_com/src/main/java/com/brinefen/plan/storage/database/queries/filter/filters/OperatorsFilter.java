package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.filter.Filter;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class OperatorsFilter implements Filter {

    private final DBSystem dbSystem;

    @Inject
    public OperatorsFilter(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }
}
