package com.brinefen.plan.delivery.rendering.json.datapoint;


import java.util.Set;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class DatapointStore {

    private final Set<Datapoint<?>> datapoints;

    @Inject
    public DatapointStore(Set<Datapoint<?>> datapoints) {
        this.datapoints = datapoints;
    }
}
