package com.brinefen.plan.delivery.rendering.json.graphs.calendar;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.settings.config.PlanConfig;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class CalendarFactory {

    private final PlanConfig config;
    private final Formatters formatters;

    @Inject
    public CalendarFactory(PlanConfig config, Formatters formatters) {
        this.config = config;
        this.formatters = formatters;
    }
}
