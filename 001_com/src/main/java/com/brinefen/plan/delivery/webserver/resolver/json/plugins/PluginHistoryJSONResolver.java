/*
 * Returns the plugin history that the database holds for the server named in the request, under
 * the key "history", to users with PAGE_SERVER.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.plugins;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.ServerQueries;

import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PluginHistoryJSONResolver implements Resolver {

    private final DBSystem dbSystem;
    private final Identifiers identifiers;

    @Inject
    public PluginHistoryJSONResolver(DBSystem dbSystem, Identifiers identifiers) {
        this.dbSystem = dbSystem;
        this.identifiers = identifiers;
    }

    @Override
    public boolean canAccess(Request request) {
        return request.user().orElseThrow().hasPermission(WebPermission.PAGE_SERVER);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // Identifiers resolves the server UUID from the request, and the history query runs on
        // every call with no caching in between.
        return Optional.of(Response.json(Map.of("history", dbSystem.getDatabase().query(ServerQueries.fetchPluginHistory(identifiers.getServerUUID(request))))));
    }
}
