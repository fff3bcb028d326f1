/*
 * Answers a graph request by looking the type up in a table of per-server creators and serving the
 * result through the async JSON cache. The table is built once in the constructor and maps each
 * type name to a GraphJSONCreator method that takes a server UUID. The network-wide pie is handled
 * before the lookup because it needs no server, and canAccess checks the network permission for it
 * instead of the server permission. An unknown or missing type is rejected with a list of every
 * valid type.
 */
package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.rendering.json.graphs.GraphJSONCreator;
import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.settings.locale.Locale;
import net.prinenix.plugin.server.PluginLogger;

import java.util.Map;
import java.util.Optional;
import java.util.TreeSet;
import java.util.UUID;
import java.util.function.Function;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/graph?type=...&server=...: a graph of one server; serverPie (playtime on each server) is of the whole network
 * and takes no server.
 */
@Singleton
public class GraphsJSONResolver implements Resolver {

    /**
     * Kept out of serverGraphs because its creator takes no server UUID.
     */
    private static final String NETWORK_TYPE = "serverPie";

    private final Identifiers identifiers;
    private final AsyncJSONResolverService asyncJSONResolverService;
    private final GraphJSONCreator graphJSONCreator;
    private final PluginLogger logger;
    private final Locale locale;
    /**
     * Fixed for the singleton's lifetime; adding a graph means adding an entry here, and it then
     * appears in the error message's list of types.
     */
    private final Map<String, Function<UUID, Object>> serverGraphs;

    @Inject
    public GraphsJSONResolver(Identifiers identifiers, AsyncJSONResolverService asyncJSONResolverService, GraphJSONCreator graphJSONCreator, PluginLogger logger, Locale locale) {
        this.identifiers = identifiers;
        this.asyncJSONResolverService = asyncJSONResolverService;
        this.graphJSONCreator = graphJSONCreator;
        this.logger = logger;
        this.locale = locale;
        // Map.of allows at most ten pairs and throws on a repeated key, so each type name must be
        // unique.
        serverGraphs = Map.of("performance", graphJSONCreator::performance, "playersOnline", graphJSONCreator::playersOnline,
                "ping", graphJSONCreator::ping, "uniqueAndNew", graphJSONCreator::uniqueAndNew, "calendar", graphJSONCreator::calendar,
                "worldPie", graphJSONCreator::worldPie, "joinAddressPie", graphJSONCreator::joinAddressPie,
                "activity", graphJSONCreator::activity, "geolocation", graphJSONCreator::geolocation);
    }

    @Override
    public boolean canAccess(Request request) {
        boolean network = request.getQueryParameter("type").filter(NETWORK_TYPE::equals).isPresent();
        // The permission depends on the requested type: serverPie needs PAGE_NETWORK, and every
        // other type, including an unknown one, needs PAGE_SERVER.
        return request.user().orElseThrow().hasPermission(network ? WebPermission.PAGE_NETWORK : WebPermission.PAGE_SERVER);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // A missing type becomes "", which matches no entry and ends in the bad request below.
        String type = request.getQueryParameter("type").orElse("");
        // The network pie bypasses the cache and is built on every request.
        if (type.equals(NETWORK_TYPE)) return Optional.of(Response.json(graphJSONCreator.serverPie()));
        Function<UUID, Object> creator = serverGraphs.get(type);
        if (creator == null) {
            // The TreeSet gives a sorted list, such as [activity, calendar, ...], for the message,
            // with serverPie added because it is not in the map.
            TreeSet<String> types = new TreeSet<>(serverGraphs.keySet());
            types.add(NETWORK_TYPE);
            throw new BadRequestException("Give a graph with ?type= of " + types);
        }
        UUID serverUUID = identifiers.getServerUUID(request);
        // The key holds both type and server, for example "graph-ping-<uuid>", so graphs of
        // different servers never share a cache entry; latestDataTime is the server's freshness
        // stamp.
        return Optional.of(Response.rawJSON(asyncJSONResolverService.resolve("graph-" + type + "-" + serverUUID,
                graphJSONCreator.latestDataTime(serverUUID), () -> creator.apply(serverUUID))));
    }
}
