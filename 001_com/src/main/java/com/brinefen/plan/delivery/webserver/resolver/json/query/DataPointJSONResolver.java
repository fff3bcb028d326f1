package com.brinefen.plan.delivery.webserver.resolver.json.query;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.identification.Identifiers;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class DataPointJSONResolver {

    private final Identifiers identifiers;
    private final DatapointStore datapointStore;
    private final Formatters formatters;

    @Inject
    public DataPointJSONResolver(Identifiers identifiers, DatapointStore datapointStore, Formatters formatters) {
        this.identifiers = identifiers;
        this.datapointStore = datapointStore;
        this.formatters = formatters;
    }
}
