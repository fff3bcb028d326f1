/*
 * Shared base for the server performance datapoints. It refuses filters that name a player, loads
 * the filtered servers' TPS samples grouped per server, and offers the aggregations the
 * implementations combine. Figures pass through isMeasured, so null or negative values are
 * skipped, and aggregates of nothing come back as empty Optionals. jitter, gaps and the spike
 * count all pair each sample with its predecessor, so they rely on every list being oldest first
 * and holding a single server.
 */
package com.brinefen.plan.delivery.rendering.json.datapoint.types.performance;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.rendering.json.datapoint.Datapoint;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.TPSQueries;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.OptionalDouble;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.DoubleStream;
import java.util.stream.IntStream;

/**
 * A figure of the servers' minute samples within the filter's range (no servers = all of them).
 */
interface PerformanceDatapoint<T> extends Datapoint<T> {

    // Samples come each minute; a longer gap means the server was down.
    long GAP = TimeUnit.MINUTES.toMillis(3);

    // Samples belong to servers, not to players.
    @Override
    default boolean supports(GenericFilter filter) {
        return filter.getPlayerUUID().isEmpty();
    }

    /**
     * Each server's samples, oldest first.
     */
    static Collection<List<TPS>> byServer(DBSystem dbSystem, GenericFilter filter) {
        // Only the map's values are used. Keeping the per-server grouping is what stops jitter,
        // gaps and spike counting from pairing samples of two different servers.
        return dbSystem.getDatabase().query(TPSQueries.fetchTPS(filter)).values();
    }

    static List<TPS> samples(DBSystem dbSystem, GenericFilter filter) {
        // Flattens the groups into one list for figures that don't depend on which server a sample
        // came from. The order across servers is then meaningless, so neighbour-based helpers must
        // use byServer instead.
        return byServer(dbSystem, filter).stream().flatMap(List::stream).toList();
    }

    /**
     * A figure is missing where it is null (a proxy has no tick figures) or negative (not measured yet).
     */
    static DoubleStream measured(List<TPS> samples, Function<TPS, Number> figure) {
        return samples.stream().map(figure).filter(PerformanceDatapoint::isMeasured).mapToDouble(Number::doubleValue);
    }

    static boolean isMeasured(Number value) {
        // Zero counts as measured, so an idle server's 0 players or 0 entities still enter
        // averages and ratios.
        return value != null && value.doubleValue() >= 0;
    }

    static Optional<Double> average(List<TPS> samples, Function<TPS, Number> figure) {
        return optional(measured(samples, figure).average());
    }

    static Optional<Double> max(List<TPS> samples, Function<TPS, Number> figure) {
        return optional(measured(samples, figure).max());
    }

    /**
     * The average of a figure over the average of another, both over the samples that measure the first, so that a
     * proxy's samples, which have no ticks or chunks, add no players to the game servers' figures.
     */
    static Optional<Double> ratio(List<TPS> samples, Function<TPS, Number> figure, Function<TPS, Number> per) {
        List<TPS> measuring = samples.stream().filter(sample -> isMeasured(figure.apply(sample))).toList();
        // Example: samples (10 players, 20 ms), (30 players, 40 ms) and a proxy's (40 players,
        // null ms) give 30 / 20 = 1.5, with the proxy dropped from both sides. If the divisor
        // average is 0 or has no measured samples, the result is empty.
        return average(measuring, figure).flatMap(value -> average(measuring, per).filter(divisor -> divisor > 0).map(divisor -> value / divisor));
    }

    static boolean lowTPS(PlanConfig config, TPS sample) {
        // The threshold is read from config on every call, with 15 as the default argument. A null
        // TPS is never low, and the comparison is strict, so a TPS equal to the threshold is not
        // low.
        return sample.tps() != null && sample.tps() < config.getLong("Time.Low_TPS_threshold", 15);
    }

    /**
     * How much the average milliseconds per tick changed from each sample to the next of the same server.
     */
    static DoubleStream jitter(Collection<List<TPS>> byServer) {
        // Starts at index 1 so each sample pairs with its predecessor, which means a list of one
        // sample yields nothing. A pair with an unmeasured side is skipped, not bridged to the
        // next measured sample.
        return byServer.stream().flatMapToDouble(samples -> IntStream.range(1, samples.size())
                .filter(i -> isMeasured(samples.get(i - 1).msptAverage()) && isMeasured(samples.get(i).msptAverage()))
                .mapToDouble(i -> Math.abs(samples.get(i).msptAverage() - samples.get(i - 1).msptAverage())));
    }

    /**
     * The time from each sample to the next of the same server, counting only gaps longer than GAP (down) or only
     * the others (up).
     */
    static long gaps(Collection<List<TPS>> byServer, boolean down) {
        // Example with a GAP of 3 minutes: dates at 0, 1, 2 and 10 minutes give gaps of 1, 1 and
        // 8. Up sums to 2 minutes and down to 8. A gap of exactly 3 minutes counts as up, because
        // the comparison is strict.
        return byServer.stream().flatMapToLong(samples -> IntStream.range(1, samples.size())
                .mapToLong(i -> samples.get(i).date() - samples.get(i - 1).date())
                .filter(gap -> gap > GAP == down)).sum();
    }

    static Optional<Double> optional(OptionalDouble value) {
        // Converts OptionalDouble to Optional<Double> and keeps empty as empty, so an aggregate
        // over no values is never reported as 0.
        return value.isPresent() ? Optional.of(value.getAsDouble()) : Optional.empty();
    }
}
