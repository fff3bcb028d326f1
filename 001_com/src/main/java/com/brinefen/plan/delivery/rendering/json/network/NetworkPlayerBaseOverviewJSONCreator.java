package com.brinefen.plan.delivery.rendering.json.network;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class NetworkPlayerBaseOverviewJSONCreator {

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final Formatters formatters;

    @Inject
    public NetworkPlayerBaseOverviewJSONCreator(PlanConfig config, DBSystem dbSystem, Formatters formatters) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.formatters = formatters;
    }
}
