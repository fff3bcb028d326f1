/*
 * Registers server placeholders answered from the server's user-info rows, sessions and minute
 * samples, each queried afresh. A parameter may name another server; without one, this server is
 * used. For each span ending it adds new and unique players and averages of five sample figures,
 * every window starting from the moment of asking.
 */
package com.brinefen.plan.placeholder;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.SessionQueries;
import com.brinefen.plan.storage.database.queries.TPSQueries;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * A server's players and, from its minute samples, its performance.
 */
@Singleton
public class ServerPlaceHolders implements Placeholders {

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final Formatters formatters;
    private final ServerUptimeCalculator serverUptimeCalculator;

    @Inject
    public ServerPlaceHolders(PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo, Formatters formatters, ServerUptimeCalculator serverUptimeCalculator) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.formatters = formatters;
        this.serverUptimeCalculator = serverUptimeCalculator;
    }

    @Override
    public void register(PlanPlaceholders placeholders) {
        // Every user-info row of the server, from time 0 on.
        placeholders.registerServer("plan_server_players_total", serverInfo, server -> registered(server, 0));
        // From the newest sample: players are counted each minute.
        placeholders.registerServer("plan_server_players_online", serverInfo, server -> {
            List<TPS> samples = samples(server, 0);
            // Takes the last sample in the list; no samples give no value rather than 0.
            return samples.isEmpty() ? null : samples.get(samples.size() - 1).playersOnline();
        });
        // No uptime from the calculator shows as a formatted zero.
        placeholders.registerServer("plan_server_uptime", serverInfo,
                server -> formatters.timeAmount(serverUptimeCalculator.getServerUptimeMillis(server, System.currentTimeMillis()).orElse(0L)));
        // With the three span endings this yields fifteen names, such as plan_server_tps_week and
        // plan_server_cpu_day.
        Map<String, Function<TPS, Number>> figures = Map.of("tps", TPS::tps, "cpu", TPS::cpuUsage, "ram", TPS::ramUsage,
                "entities", TPS::entities, "chunks", TPS::chunksLoaded);
        PlanPlaceholders.SPANS.forEach((ending, span) -> {
            placeholders.registerServer("plan_server_players_new" + ending, serverInfo, server -> registered(server, System.currentTimeMillis() - span));
            // Distinct player UUIDs among sessions since the span start; a player with several
            // sessions counts once.
            placeholders.registerServer("plan_server_players_unique" + ending, serverInfo, server -> dbSystem.getDatabase()
                    .query(SessionQueries.fetchSessions(new GenericFilter(System.currentTimeMillis() - span, Long.MAX_VALUE, null, List.of(server))))
                    .stream().map(FinishedSession::playerUUID).distinct().count());
            // Null figures are skipped before averaging, so tps 20, 19.5 and one null average to
            // 19.75; no values at all give null.
            figures.forEach((figure, value) -> placeholders.registerServer("plan_server_" + figure + ending, serverInfo,
                    server -> samples(server, System.currentTimeMillis() - span).stream().map(value).filter(Objects::nonNull)
                            .mapToDouble(Number::doubleValue).average().stream().mapToObj(formatters::decimals).findFirst().orElse(null)));
        });
    }

    private int registered(UUID server, long after) {
        // The number of user-info rows the filter keeps from after onward; the rows are fetched
        // only to be counted.
        return dbSystem.getDatabase().query(PlayerQueries.fetchUserInfo(new GenericFilter(after, Long.MAX_VALUE, null, List.of(server)))).size();
    }

    private List<TPS> samples(UUID server, long after) {
        // Samples come keyed by server; a server with none gives an empty list.
        return dbSystem.getDatabase().query(TPSQueries.fetchTPS(new GenericFilter(after, Long.MAX_VALUE, null, List.of(server))))
                .getOrDefault(server, List.of());
    }
}
