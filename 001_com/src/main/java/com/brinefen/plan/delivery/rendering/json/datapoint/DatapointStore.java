/*
 * Indexes the injected datapoints by their type in an EnumMap, so a request can look one up
 * directly. A type with no datapoint yields an empty Optional.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint;


import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class DatapointStore {

    private final Map<DatapointType, Datapoint<?>> datapoints = new EnumMap<>(DatapointType.class);

    @Inject
    public DatapointStore(Set<Datapoint<?>> datapoints) {
        // If two datapoints report the same type, only the one put last in the set's iteration
        // order is kept.
        datapoints.forEach(datapoint -> this.datapoints.put(datapoint.getType(), datapoint));
    }

    public Optional<Datapoint<?>> get(DatapointType type) {
        return Optional.ofNullable(datapoints.get(type));
    }
}
