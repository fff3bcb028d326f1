/*
 * Returns a server's allowlist bounces as JSON through AsyncJSONResolverService, stored under one
 * key per server UUID. The bounce list is queried on every request, and its newest lastBounce is
 * the timestamp the cache compares against its stored JSON. When the cache builds the JSON anew,
 * it uses the list already fetched here rather than querying again. Only users with the server
 * page permission get through.
 */
package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.ServerQueries;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class AllowlistJSONResolver implements Resolver {

    private final DBSystem dbSystem;
    private final Identifiers identifiers;
    private final AsyncJSONResolverService asyncJSONResolverService;

    @Inject
    public AllowlistJSONResolver(DBSystem dbSystem, Identifiers identifiers, AsyncJSONResolverService asyncJSONResolverService) {
        this.dbSystem = dbSystem;
        this.identifiers = identifiers;
        this.asyncJSONResolverService = asyncJSONResolverService;
    }

    @Override
    public boolean canAccess(Request request) {
        // A request without a user makes orElseThrow throw instead of returning false.
        return request.user().orElseThrow().hasPermission(WebPermission.PAGE_SERVER);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        UUID serverUUID = identifiers.getServerUUID(request);
        // The bounces are few: the newest of them tells whether the stored JSON is stale.
        List<ServerQueries.AllowlistBounce> bounces = dbSystem.getDatabase().query(ServerQueries.fetchAllowlistBounces(serverUUID));
        // With bounces at times 100 and 250 the stamp is 250; an empty list gives 0.
        long newest = bounces.stream().mapToLong(ServerQueries.AllowlistBounce::lastBounce).max().orElse(0);
        // The UUID in the key keeps each server's JSON apart; hasBounces is false exactly when the
        // list is empty.
        return Optional.of(Response.rawJSON(asyncJSONResolverService.resolve("gameAllowlistBounces-" + serverUUID, newest,
                () -> Map.of("bounces", bounces, "hasBounces", !bounces.isEmpty()))));
    }
}
