/*
 * Registers placeholders for a server's stored sessions and its busiest sample, each answered by a
 * fresh query over all of that server's data. A parameter may name another server.
 */
package com.brinefen.plan.placeholder;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.SessionQueries;
import com.brinefen.plan.storage.database.queries.TPSQueries;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * A server's sessions, and the most players its samples counted online.
 */
@Singleton
public class SessionPlaceHolders implements Placeholders {

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final Formatters formatters;

    @Inject
    public SessionPlaceHolders(PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo, Formatters formatters) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.formatters = formatters;
    }

    @Override
    public void register(PlanPlaceholders placeholders) {
        placeholders.registerServer("plan_sessions_count", serverInfo, server -> sessions(server).size());
        // The mean length is truncated to whole milliseconds; no sessions give 0, which still
        // formats as a time.
        placeholders.registerServer("plan_sessions_average_length", serverInfo,
                server -> formatters.timeAmount((long) sessions(server).stream().mapToLong(FinishedSession::getLength).average().orElse(0)));
        // No samples give no value.
        placeholders.registerServer("plan_sessions_peak", serverInfo, server -> peak(server).map(TPS::playersOnline).orElse(null));
        // Queries the samples again rather than sharing the result of the peak placeholder above.
        placeholders.registerServer("plan_sessions_peak_date", serverInfo, server -> peak(server).map(sample -> formatters.date(sample.date())).orElse(null));
    }

    private List<FinishedSession> sessions(UUID server) {
        return dbSystem.getDatabase().query(SessionQueries.fetchSessions(GenericFilter.server(server)));
    }

    // The first sample with the most players online.
    private Optional<TPS> peak(UUID server) {
        // Samples come keyed by server; a server with none yields an empty Optional.
        return dbSystem.getDatabase().query(TPSQueries.fetchTPS(GenericFilter.server(server))).getOrDefault(server, List.of()).stream()
                .max(Comparator.comparingInt(TPS::playersOnline).thenComparing(TPS::date, Comparator.reverseOrder()));
    }
}
