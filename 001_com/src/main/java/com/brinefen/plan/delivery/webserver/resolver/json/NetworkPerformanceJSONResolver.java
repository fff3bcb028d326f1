/*
 * Combines the TPS samples of the chosen servers over the last 24 hours, 7 days and 30 days. The
 * servers parameter is split on commas, and each part is matched against the UUID or the name of a
 * known server. One database query fetches 30 days of samples for all the chosen servers. period()
 * then narrows the samples to each window in memory, pools them for the averages, and counts
 * spikes and downtime one server at a time. Output keys keep their insertion order through
 * LinkedHashMap.
 */
package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.PerformanceJSONCreator;
import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.identification.Server;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.ServerQueries;
import com.brinefen.plan.storage.database.queries.TPSQueries;
import net.prinenix.plugin.server.PluginLogger;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import plan.com.google.gson.Gson;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/network/performanceOverview?servers=a,b: the performance of the chosen servers (UUIDs or names) together.
 */
@Singleton
public class NetworkPerformanceJSONResolver implements Resolver {

    /**
     * One day in milliseconds, 86400000.
     */
    private static final long DAY = TimeUnit.DAYS.toMillis(1);

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final Locale locale;
    private final PluginLogger logger;
    private final Formatters formatters;
    private final Gson gson;

    @Inject
    public NetworkPerformanceJSONResolver(PlanConfig config, DBSystem dbSystem, Locale locale, PluginLogger logger, Formatters formatters, Gson gson) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.locale = locale;
        this.logger = logger;
        this.formatters = formatters;
        this.gson = gson;
    }

    @Override
    public boolean canAccess(Request request) {
        return request.user().orElseThrow().hasPermission(WebPermission.PAGE_NETWORK);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // The parameter is required; without it the request fails as a bad request.
        String given = request.getQueryParameter("servers").orElseThrow(() -> new BadRequestException("Give the servers with ?servers="));
        List<Server> servers = dbSystem.getDatabase().query(ServerQueries.fetchServers());
        // Parts are not trimmed, so in "Lobby, Survival" the part " Survival" matches nothing and
        // the request fails. Matching ignores case, and if several servers match, the first in the
        // fetched list wins.
        List<UUID> chosen = Arrays.stream(given.split(",")).map(identifier -> servers.stream()
                .filter(server -> server.uuid().toString().equalsIgnoreCase(identifier) || server.name().equalsIgnoreCase(identifier))
                .findFirst().map(Server::uuid).orElseThrow(() -> new BadRequestException("No server named " + identifier))).distinct().toList();
        long now = System.currentTimeMillis();
        // The widest window is fetched once, and the shorter windows are cut from these samples
        // rather than queried again.
        Collection<List<TPS>> samples = dbSystem.getDatabase().query(TPSQueries.fetchTPS(new GenericFilter(now - 30 * DAY, now, null, chosen))).values();
        // The threshold is stored as text and parsed here, with 15 as the default; a value that is
        // not a number makes parseDouble throw.
        double lowTPS = Double.parseDouble(config.getString("Time.Low_TPS_threshold", "15"));
        Map<String, Object> json = new LinkedHashMap<>();
        // Each window is measured back from the same now, so the three windows nest within each
        // other.
        json.put("last24h", period(samples, now - DAY, lowTPS));
        json.put("last7days", period(samples, now - 7 * DAY, lowTPS));
        json.put("last30days", period(samples, now - 30 * DAY, lowTPS));
        return Optional.of(Response.json(json));
    }

    /**
     * Averages over all the servers' samples; spikes and downtime counted on each server's own samples and added up.
     */
    private static Map<String, Object> period(Collection<List<TPS>> byServer, long after, double lowTPS) {
        // The cutoff is inclusive; a sample taken exactly at after is counted.
        List<List<TPS>> inPeriod = byServer.stream().map(samples -> samples.stream().filter(sample -> sample.date() >= after).toList()).toList();
        List<TPS> all = inPeriod.stream().flatMap(List::stream).toList();
        Map<String, Object> json = new LinkedHashMap<>();
        // The pooled average weighs each sample equally, so busier servers count more: 10 samples
        // at 20 TPS and 2 at 10 give 220 / 12, about 18.3, not 15.
        json.put("tps", PerformanceJSONCreator.average(all, TPS::tps));
        json.put("cpu", PerformanceJSONCreator.average(all, TPS::cpuUsage));
        json.put("ram", PerformanceJSONCreator.average(all, TPS::ramUsage));
        json.put("entities", PerformanceJSONCreator.average(all, TPS::entities));
        json.put("chunks", PerformanceJSONCreator.average(all, TPS::chunksLoaded));
        json.put("playersOnline", PerformanceJSONCreator.average(all, TPS::playersOnline));
        // Each server's list is counted on its own and the counts are added, for example 3 spikes
        // on one server and 1 on another give 4, so samples of different servers are never
        // compared with each other.
        json.put("lowTPSSpikes", inPeriod.stream().mapToLong(samples -> PerformanceJSONCreator.lowTPSSpikes(samples, lowTPS)).sum());
        // Downtime is summed the same way, so overlapping outages on two servers add up rather
        // than counting once.
        json.put("downtime", inPeriod.stream().mapToLong(PerformanceJSONCreator::downtime).sum());
        return json;
    }
}
