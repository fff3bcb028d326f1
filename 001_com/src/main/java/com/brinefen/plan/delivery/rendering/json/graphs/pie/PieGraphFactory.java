/*
 * Builds pie slices from named values, sorting them and giving each a theme color by its rank.
 * worldPie first collapses the game modes into per-world totals.
 */
package com.brinefen.plan.delivery.rendering.json.graphs.pie;

import com.brinefen.plan.gathering.domain.WorldTimes;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.settings.theme.Theme;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PieGraphFactory {

    private final PlanConfig config;
    private final Locale locale;
    private final Theme theme;

    @Inject
    public PieGraphFactory(PlanConfig config, Locale locale, Theme theme) {
        this.config = config;
        this.locale = locale;
        this.theme = theme;
    }

    public record Slice(String name, long value, String color) {
    }

    /**
     * Slices of the values, largest first, colored in that order.
     */
    public List<Slice> pie(Map<String, Long> values) {
        // Ties go by name, so equal values keep a fixed order, and with it their colors, from call
        // to call.
        List<Map.Entry<String, Long>> sorted = values.entrySet().stream()
                .sorted(Map.Entry.<String, Long>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey())).toList();
        // Colors follow rank, not name, so a value that overtakes another swaps colors with it.
        // {"a":1, "b":9} gives b theme.getGraphColor(0) and a color 1.
        return IntStream.range(0, sorted.size())
                .mapToObj(i -> new Slice(sorted.get(i).getKey(), sorted.get(i).getValue(), theme.getGraphColor(i))).toList();
    }

    /**
     * The time in each world, over all game modes.
     */
    public List<Slice> worldPie(WorldTimes worldTimes) {
        return pie(worldTimes.getTimes().entrySet().stream().collect(Collectors.toMap(Map.Entry::getKey,
                world -> world.getValue().values().stream().mapToLong(Long::longValue).sum())));
    }
}
