package com.brinefen.plan.storage.database.queries.filter.filters;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.filter.Filter;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ActivityIndexOnDateFilter implements Filter {

    private final PlanConfig config;
    private final DBSystem dbSystem;

    @Inject
    public ActivityIndexOnDateFilter(PlanConfig config, DBSystem dbSystem) {
        this.config = config;
        this.dbSystem = dbSystem;
    }
}
