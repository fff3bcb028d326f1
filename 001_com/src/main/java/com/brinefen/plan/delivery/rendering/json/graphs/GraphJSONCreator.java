package com.brinefen.plan.delivery.rendering.json.graphs;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class GraphJSONCreator {

    private final PlanConfig config;
    private final Theme theme;
    private final DBSystem dbSystem;
    private final Graphs graphs;

    @Inject
    public GraphJSONCreator(PlanConfig config, Theme theme, DBSystem dbSystem, Graphs graphs) {
        this.config = config;
        this.theme = theme;
        this.dbSystem = dbSystem;
        this.graphs = graphs;
    }
}
