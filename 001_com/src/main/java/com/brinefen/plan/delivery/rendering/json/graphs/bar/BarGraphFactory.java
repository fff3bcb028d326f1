/*
 * Orders named values into bars for a bar graph.
 */
package com.brinefen.plan.delivery.rendering.json.graphs.bar;

import java.util.List;
import java.util.Map;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class BarGraphFactory {

    @Inject
    public BarGraphFactory() {
    }

    public record Bar(String name, long value) {
    }

    /**
     * Bars of the values, largest first.
     */
    public List<Bar> bars(Map<String, Long> values) {
        // Ties on value go by name: {"B":5, "A":3, "C":3} gives B 5, A 3, C 3, so the order never
        // depends on map iteration.
        return values.entrySet().stream()
                .sorted(Map.Entry.<String, Long>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                .map(value -> new Bar(value.getKey(), value.getValue())).toList();
    }
}
