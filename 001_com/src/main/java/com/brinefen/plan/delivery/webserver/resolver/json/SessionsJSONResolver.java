package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.identification.Identifiers;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class SessionsJSONResolver {

    private final Identifiers identifiers;
    private final JSONFactory jSONFactory;
    private final DatapointStore datapointStore;
    private final Formatters formatters;

    @Inject
    public SessionsJSONResolver(Identifiers identifiers, JSONFactory jSONFactory, DatapointStore datapointStore, Formatters formatters) {
        this.identifiers = identifiers;
        this.jSONFactory = jSONFactory;
        this.datapointStore = datapointStore;
        this.formatters = formatters;
    }
}
