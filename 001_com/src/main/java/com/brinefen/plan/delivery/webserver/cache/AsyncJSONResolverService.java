package com.brinefen.plan.delivery.webserver.cache;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class AsyncJSONResolverService {

    private final PlanConfig config;
    private final Formatters formatters;
    private final Processing processing;
    private final JSONStorage jSONStorage;

    @Inject
    public AsyncJSONResolverService(PlanConfig config, Formatters formatters, Processing processing, JSONStorage jSONStorage) {
        this.config = config;
        this.formatters = formatters;
        this.processing = processing;
        this.jSONStorage = jSONStorage;
    }
}
