/*
 * Runs a chain of query filters to find a set of players, then builds their table rows and graphs
 * within a view window and server set. The result is serialized with Gson and stored under
 * "query-" plus the current time. A later request with ?timestamp= skips all of that and returns
 * the stored JSON, or nothing if no entry has that key. parse turns q and view into objects, and
 * servers maps view entries to UUIDs. A single now value serves as the stored key, the reported
 * timestamp and the default end of the window.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.query;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.graphs.GraphJSONCreator;
import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.cache.JSONStorage;
import com.brinefen.plan.identification.Server;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.ServerQueries;
import com.brinefen.plan.storage.database.queries.filter.QueryFilters;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

import plan.com.google.gson.Gson;
import plan.com.google.gson.JsonParseException;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/query?q=[{kind, parameters}, ...]&view={afterDate, beforeDate, servers}: the players the chain of filters matches, with
 * their table rows and graphs within the view; the result is stored so that /v1/query?timestamp= serves it again.
 */
@Singleton
public class QueryJSONResolver implements Resolver {

    private final QueryFilters queryFilters;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final JSONStorage jSONStorage;
    private final GraphJSONCreator graphJSONCreator;
    private final Locale locale;
    private final Formatters formatters;
    private final Gson gson;

    @Inject
    public QueryJSONResolver(QueryFilters queryFilters, PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo, JSONStorage jSONStorage, GraphJSONCreator graphJSONCreator, Locale locale, Formatters formatters, Gson gson) {
        this.queryFilters = queryFilters;
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.jSONStorage = jSONStorage;
        this.graphJSONCreator = graphJSONCreator;
        this.locale = locale;
        this.formatters = formatters;
        this.gson = gson;
    }

    @Override
    public boolean canAccess(Request request) {
        return request.user().orElseThrow().hasPermission(WebPermission.PAGE_QUERY);
    }

    /**
     * @param servers names or UUIDs; none for every server
     */
    private record View(Long afterDate, Long beforeDate, List<String> servers) {
    }

    @Override
    public Optional<Response> resolve(Request request) {
        Optional<String> timestamp = request.getQueryParameter("timestamp");
        // A timestamp takes precedence: q and view are then ignored.
        if (timestamp.isPresent()) {
            // An unknown timestamp gives an empty Optional rather than an error.
            return jSONStorage.fetchJSON("query-" + timestamp.get()).map(stored -> Response.rawJSON(stored.json()));
        }
        String q = request.getQueryParameter("q").orElseThrow(() -> new BadRequestException("Give the filters with ?q= or a stored result with ?timestamp="));
        // q must be a JSON array of steps. Arrays.asList wraps the parsed array, so the chain has
        // a fixed size.
        List<QueryFilters.Step> chain = Arrays.asList(parse(q, QueryFilters.Step[].class, "q"));
        // A missing view becomes a View of three nulls, which is handled below as no bounds and
        // every server.
        View view = request.getQueryParameter("view").map(json -> parse(json, View.class, "view")).orElse(new View(null, null, null));
        // Read once, so that the window's default end, the reported timestamp and the storage key
        // all agree.
        long now = System.currentTimeMillis();
        // Without a view: all the data, every server.
        GenericFilter viewFilter = new GenericFilter(Objects.requireNonNullElse(view.afterDate(), 0L),
                Objects.requireNonNullElse(view.beforeDate(), now), null, servers(view));

        // The chain selects players without the view, which only limits what is shown for those
        // players.
        Set<UUID> players = queryFilters.apply(chain);
        // Gson serializes the whole map here, so the stored text and the response body are the
        // same string.
        String json = gson.toJson(Map.of("timestamp", now,
                "view", Map.of("afterDate", viewFilter.getAfter(), "beforeDate", viewFilter.getBefore(), "servers", viewFilter.getServerUUIDs()),
                "data", JSONFactory.playersTableJSON(config, dbSystem, viewFilter, players),
                "graphs", graphJSONCreator.queryGraphs(viewFilter, players)));
        // Stored with now as both the key suffix and the time, which is the key a ?timestamp=
        // request with that value looks up.
        jSONStorage.storeJson("query-" + now, json, now);
        return Optional.of(Response.rawJSON(json));
    }

    /**
     * Parses json as type and turns malformed input and a null result into a BadRequestException
     * naming the parameter. Gson returns null for an empty string, so q= fails as empty rather
     * than as invalid JSON.
     */
    private <T> T parse(String json, Class<T> type, String name) {
        try {
            T parsed = gson.fromJson(json, type);
            if (parsed != null) return parsed;
        } catch (JsonParseException e) {
            throw new BadRequestException(name + " is not valid JSON: " + e.getMessage());
        }
        throw new BadRequestException(name + " is empty");
    }

    /**
     * Maps each view entry to a server UUID by matching either the UUID string or the name,
     * ignoring case, taking the first match. A null list means every server and returns an empty
     * list without querying. An unknown entry fails the request. Repeats collapse, so
     * ["Lobby","lobby"] yields one UUID.
     */
    private List<UUID> servers(View view) {
        if (view.servers() == null) return List.of();
        List<Server> servers = dbSystem.getDatabase().query(ServerQueries.fetchServers());
        return view.servers().stream().map(named -> servers.stream()
                .filter(server -> server.uuid().toString().equalsIgnoreCase(named) || server.name().equalsIgnoreCase(named)).findFirst()
                .map(Server::uuid).orElseThrow(() -> new BadRequestException("view: no server named " + named))).distinct().toList();
    }
}
