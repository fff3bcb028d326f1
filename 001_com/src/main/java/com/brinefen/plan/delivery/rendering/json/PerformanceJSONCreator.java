/*
 * Summarises one server's performance samples over the last 24 hours, 7 days and 30 days.
 * createJSONAsMap fetches 30 days of samples once, and period narrows them by sample date and
 * derives averages, a low-TPS spike count and downtime. The static helpers average, lowTPSSpikes
 * and downtime are also called by ServerOverviewJSONCreator, so a change to them alters both
 * outputs. lowTPSSpikes and downtime read the list's order as time order.
 */
package com.brinefen.plan.delivery.rendering.json;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.TPSQueries;
import net.prinenix.plugin.server.PluginLogger;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.OptionalDouble;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PerformanceJSONCreator {

    private static final long DAY = TimeUnit.DAYS.toMillis(1);
    // Samples come each minute; a longer gap means the server was down.
    private static final long GAP = TimeUnit.MINUTES.toMillis(3);

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final Locale locale;
    private final PluginLogger logger;
    private final Formatters formatters;

    @Inject
    public PerformanceJSONCreator(PlanConfig config, DBSystem dbSystem, Locale locale, PluginLogger logger, Formatters formatters) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.locale = locale;
        this.logger = logger;
        this.formatters = formatters;
    }

    public Map<String, Object> createJSONAsMap(UUID serverUUID) {
        long now = System.currentTimeMillis();
        // A server with no samples gets an empty list. Every average is then null, and spikes and
        // downtime are 0.
        List<TPS> samples = dbSystem.getDatabase().query(TPSQueries.fetchTPS(new GenericFilter(now - 30 * DAY, now, null, List.of(serverUUID))))
                .getOrDefault(serverUUID, List.of());
        // The threshold is read as a string and parsed, with a default of 15. A value that is not
        // a number makes parseDouble throw NumberFormatException.
        double lowTPS = Double.parseDouble(config.getString("Time.Low_TPS_threshold", "15"));
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("last24h", period(samples, now - DAY, lowTPS));
        json.put("last7days", period(samples, now - 7 * DAY, lowTPS));
        json.put("last30days", period(samples, now - 30 * DAY, lowTPS));
        return json;
    }

    private static Map<String, Object> period(List<TPS> samples, long after, double lowTPS) {
        // Only a lower bound is needed, because the fetch already ended at now.
        List<TPS> inPeriod = samples.stream().filter(sample -> sample.date() >= after).toList();
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("tps", average(inPeriod, TPS::tps));
        json.put("cpu", average(inPeriod, TPS::cpuUsage));
        json.put("ram", average(inPeriod, TPS::ramUsage));
        json.put("entities", average(inPeriod, TPS::entities));
        json.put("chunks", average(inPeriod, TPS::chunksLoaded));
        json.put("lowTPSSpikes", lowTPSSpikes(inPeriod, lowTPS));
        json.put("downtime", downtime(inPeriod));
        return json;
    }

    /**
     * The average of a figure over the samples that have it, or null if none has: a proxy has no TPS, and a host that
     * can't tell its CPU stores -1.
     */
    public static Double average(List<TPS> samples, Function<TPS, Number> figure) {
        // Null figures and negative values are dropped before averaging, while zero is kept. For
        // example, CPU readings of 20, -1 and 18 average to 19.0.
        OptionalDouble average = samples.stream().map(figure).filter(Objects::nonNull).mapToDouble(Number::doubleValue)
                .filter(value -> value >= 0).average();
        // The method returns null rather than 0, so a figure that no sample had is not shown as
        // zero.
        return average.isPresent() ? average.getAsDouble() : null;
    }

    /**
     * Each run of samples below the threshold counts as one spike.
     */
    public static int lowTPSSpikes(List<TPS> samples, double threshold) {
        // For example, with a threshold of 15, TPS values 20, 12, 10, 19, 14 form the low runs
        // [12, 10] and [14], giving 2 spikes.
        int spikes = 0;
        boolean wasLow = false;
        for (TPS sample : samples) {
            // A sample with null TPS counts as not low, so it ends a run.
            boolean low = sample.tps() != null && sample.tps() < threshold;
            if (low && !wasLow) spikes++;
            wasLow = low;
        }
        return spikes;
    }

    /**
     * Milliseconds in gaps of more than three minutes between the samples, oldest first.
     */
    public static long downtime(List<TPS> samples) {
        long downtime = 0;
        // With fewer than two samples the loop never runs and downtime is 0. Time before the first
        // sample and after the last is never counted.
        for (int i = 1; i < samples.size(); i++) {
            long gap = samples.get(i).date() - samples.get(i - 1).date();
            // The whole gap is added, not just the part beyond three minutes. For example, samples
            // at 0, 60000 and 400000 ms have gaps of 60000 (skipped) and 340000, so downtime is
            // 340000.
            if (gap > GAP) downtime += gap;
        }
        return downtime;
    }
}
