/*
 * Routes a name after /v1/network/ to a creator from a fixed table and serves its JSON through the
 * async cache. All names share a single network-wide freshness stamp from JSONFactory.
 * performanceOverview is the exception: it is handed to NetworkPerformanceJSONResolver, because
 * its output depends on the query and so cannot share one cache entry per name. names() reports
 * the full set of names, including that one, so the routing and this table stay in step.
 */
package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.network.NetworkOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.network.NetworkPlayerBaseOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.network.NetworkSessionsOverviewJSONCreator;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/network/<name>: the figures of every server in the database. A game server answers them too, over the servers its
 * database holds (on SQLite, itself alone).
 */
@Singleton
public class NetworkJSONResolver implements Resolver {

    /**
     * resolve cuts this prefix off the path, so a path that does not start with it would be cut
     * wrongly.
     */
    private static final String PREFIX = "/v1/network/";
    /**
     * Kept out of creators because it is delegated rather than cached.
     */
    private static final String PERFORMANCE = "performanceOverview";

    private final AsyncJSONResolverService asyncJSONResolverService;
    private final JSONFactory jSONFactory;
    private final NetworkOverviewJSONCreator networkOverviewJSONCreator;
    private final NetworkPlayerBaseOverviewJSONCreator networkPlayerBaseOverviewJSONCreator;
    private final NetworkSessionsOverviewJSONCreator networkSessionsOverviewJSONCreator;
    private final NetworkPerformanceJSONResolver networkPerformanceJSONResolver;
    /**
     * Built once in the constructor; each Supplier takes no arguments because these figures cover
     * the whole network.
     */
    private final Map<String, Supplier<Object>> creators;

    @Inject
    public NetworkJSONResolver(AsyncJSONResolverService asyncJSONResolverService, JSONFactory jSONFactory, NetworkOverviewJSONCreator networkOverviewJSONCreator, NetworkPlayerBaseOverviewJSONCreator networkPlayerBaseOverviewJSONCreator, NetworkSessionsOverviewJSONCreator networkSessionsOverviewJSONCreator, NetworkPerformanceJSONResolver networkPerformanceJSONResolver) {
        this.asyncJSONResolverService = asyncJSONResolverService;
        this.jSONFactory = jSONFactory;
        this.networkOverviewJSONCreator = networkOverviewJSONCreator;
        this.networkPlayerBaseOverviewJSONCreator = networkPlayerBaseOverviewJSONCreator;
        this.networkSessionsOverviewJSONCreator = networkSessionsOverviewJSONCreator;
        this.networkPerformanceJSONResolver = networkPerformanceJSONResolver;
        // Map.of throws on a repeated key, so each name must be unique.
        creators = Map.of("overview", networkOverviewJSONCreator::createJSONAsMap,
                "playerbaseOverview", networkPlayerBaseOverviewJSONCreator::createJSONAsMap,
                "sessionsOverview", networkSessionsOverviewJSONCreator::createJSONAsMap,
                "servers", jSONFactory::serversJSON,
                "pingTable", jSONFactory::pingTableJSON,
                "playersOnline", jSONFactory::networkPlayersOnlineJSON,
                "calendar", jSONFactory::networkCalendarJSON);
    }

    /**
     * The names after /v1/network/ that this resolver answers, for RootJSONResolver to route.
     */
    public Set<String> names() {
        // A copy, so adding the delegated name leaves creators untouched; the TreeSet returns the
        // names sorted.
        Set<String> names = new TreeSet<>(creators.keySet());
        names.add(PERFORMANCE);
        return names;
    }

    @Override
    public boolean canAccess(Request request) {
        return request.user().orElseThrow().hasPermission(WebPermission.PAGE_NETWORK);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // For /v1/network/servers this gives "servers"; any trailing segment stays in the name and
        // misses the table.
        String name = request.path().substring(PREFIX.length());
        // The delegate is called directly, so its own canAccess is not consulted here; both
        // require PAGE_NETWORK.
        if (name.equals(PERFORMANCE)) return networkPerformanceJSONResolver.resolve(request);
        Supplier<Object> creator = creators.get(name);
        // An unknown name yields an empty Optional rather than an error.
        if (creator == null) return Optional.empty();
        // The key has no server part because these figures are network-wide, for example
        // "network-calendar".
        return Optional.of(Response.rawJSON(asyncJSONResolverService.resolve("network-" + name, jSONFactory.latestNetworkDataTime(), creator)));
    }
}
