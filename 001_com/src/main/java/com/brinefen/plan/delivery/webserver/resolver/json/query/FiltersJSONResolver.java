/*
 * Describes what a query page needs: every registered filter with its kind and options, plus a
 * default view. The view holds the data's date range and the UUIDs of all servers in the database.
 * The filter list comes from QueryFilters, the range from DateRangeFilter.dataRange, and the
 * server list from a fresh database query on every call.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.query;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.Graphs;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.ServerQueries;
import com.brinefen.plan.storage.database.queries.filter.QueryFilters;
import com.brinefen.plan.storage.database.queries.filter.filters.DateRangeFilter;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/filters: each query filter's kind and options, and the view a query defaults to (the range of the data, every server's UUID),
 * in the form that /v1/query reads and answers.
 */
@Singleton
public class FiltersJSONResolver implements Resolver {

    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    private final QueryFilters queryFilters;
    private final JSONFactory jSONFactory;
    private final Graphs graphs;
    private final Formatters formatters;
    private final ErrorLogger errorLogger;

    @Inject
    public FiltersJSONResolver(ServerInfo serverInfo, DBSystem dbSystem, QueryFilters queryFilters, JSONFactory jSONFactory, Graphs graphs, Formatters formatters, ErrorLogger errorLogger) {
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.queryFilters = queryFilters;
        this.jSONFactory = jSONFactory;
        this.graphs = graphs;
        this.formatters = formatters;
        this.errorLogger = errorLogger;
    }

    @Override
    public boolean canAccess(Request request) {
        // Needs PAGE_QUERY, the same permission the query endpoint checks.
        return request.user().orElseThrow().hasPermission(WebPermission.PAGE_QUERY);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // The "after" and "before" entries of this map become afterDate and beforeDate below.
        // Map.of rejects null values, so both entries must be present or building the response
        // throws.
        Map<String, Object> range = DateRangeFilter.dataRange(dbSystem);
        // Each filter becomes a two-entry map, listed in the order that getFilters' values
        // iterate. Servers are listed as UUID strings, one of the two forms the query endpoint's
        // view accepts.
        return Optional.of(Response.json(Map.of(
                "filters", queryFilters.getFilters().values().stream()
                        .map(filter -> Map.of("kind", filter.getKind(), "options", filter.getOptions())).toList(),
                "view", Map.of("afterDate", range.get("after"), "beforeDate", range.get("before"),
                        "servers", dbSystem.getDatabase().query(ServerQueries.fetchServers()).stream()
                                .map(server -> server.uuid().toString()).toList()))));
    }
}
