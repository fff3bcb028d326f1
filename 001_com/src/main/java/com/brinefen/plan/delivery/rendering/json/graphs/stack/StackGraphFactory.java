/*
 * Turns per-date counts of named groups into one chart series per group, each colored by the theme
 * from the group's position in the list, with one value per date.
 */
package com.brinefen.plan.delivery.rendering.json.graphs.stack;

import com.brinefen.plan.settings.theme.Theme;

import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class StackGraphFactory {

    private final Theme theme;

    @Inject
    public StackGraphFactory(Theme theme) {
        this.theme = theme;
    }

    /**
     * @param data the group's count at each of the stack's dates
     */
    public record Series(String name, String color, List<Long> data) {
    }

    public record Stack(List<Long> dates, List<Series> series) {
    }

    /**
     * @param counts for each date, the count of each group; groups missing from it count 0
     */
    public Stack stack(List<Long> dates, List<String> groups, List<Map<String, Long>> counts) {
        // counts must hold one map per date so each series lines up with dates; for groups [a, b]
        // and counts [{a=3}, {b=1}], a gets [3, 0] and b gets [0, 1].
        return new Stack(dates, IntStream.range(0, groups.size()).mapToObj(i -> new Series(groups.get(i), theme.getGraphColor(i),
                counts.stream().map(count -> count.getOrDefault(groups.get(i), 0L)).toList())).toList());
    }
}
