package com.brinefen.plan.delivery.rendering.json;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlayerJSONCreator {

    private final PlanConfig config;
    private final Theme theme;
    private final DBSystem dbSystem;
    private final Formatters formatters;
    private final Graphs graphs;

    @Inject
    public PlayerJSONCreator(PlanConfig config, Theme theme, DBSystem dbSystem, Formatters formatters, Graphs graphs) {
        this.config = config;
        this.theme = theme;
        this.dbSystem = dbSystem;
        this.formatters = formatters;
        this.graphs = graphs;
    }
}
