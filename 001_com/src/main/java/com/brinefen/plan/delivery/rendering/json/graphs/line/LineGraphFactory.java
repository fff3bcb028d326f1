/*
 * Turns data into graph points [date, value] and groups ping records into lines by day.
 */
package com.brinefen.plan.delivery.rendering.json.graphs.line;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.queries.TPSQueries.Ping;

import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Lines of points [date, value], in the order of the given data.
 */
@Singleton
public class LineGraphFactory {

    private final PlanConfig config;

    @Inject
    public LineGraphFactory(PlanConfig config) {
        this.config = config;
    }

    /**
     * Data without the value (a proxy's tick figures) is left out of the line.
     */
    public <T> List<Number[]> line(List<T> data, ToLongFunction<T> date, Function<T, Number> value) {
        // value is applied twice for each point: once to test for null and once to build the
        // point.
        return data.stream().filter(point -> value.apply(point) != null)
                .map(point -> new Number[]{date.applyAsLong(point), value.apply(point)}).toList();
    }

    /**
     * Each day's average, lowest and highest ping of all players, at the start of the day in Formatting.Dates.TimeZone.
     */
    public Map<String, List<Number[]>> pingLines(List<Ping> pings) {
        ZoneId zone = Formatters.timeZone(config);
        // Each ping's time maps to the start of its local day in epoch ms, so pings at 09:00 and
        // 21:00 on one day share a key. The TreeMap orders the days ascending, and List.copyOf
        // keeps that order for the lines.
        List<Map.Entry<Long, List<Ping>>> days = List.copyOf(pings.stream().collect(Collectors.groupingBy(ping -> Instant.ofEpochMilli(ping.date())
                .atZone(zone).toLocalDate().atStartOfDay(zone).toInstant().toEpochMilli(), TreeMap::new, Collectors.toList())).entrySet());
        // Every group holds at least one ping, so orElseThrow never throws. The average is the
        // plain mean of the records' averages, with each record weighing the same.
        return Map.of("average", line(days, Map.Entry::getKey, day -> day.getValue().stream().mapToDouble(Ping::average).average().orElseThrow()),
                "min", line(days, Map.Entry::getKey, day -> day.getValue().stream().mapToInt(Ping::min).min().orElseThrow()),
                "max", line(days, Map.Entry::getKey, day -> day.getValue().stream().mapToInt(Ping::max).max().orElseThrow()));
    }
}
