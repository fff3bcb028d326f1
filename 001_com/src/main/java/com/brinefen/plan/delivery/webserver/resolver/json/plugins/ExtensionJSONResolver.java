/*
 * Serves one server's extension values, plus that server's per-player extension values, as a
 * single JSON object. Identifiers reads the server from the request. The answer goes through
 * AsyncJSONResolverService under the key "extensionData-" plus the server UUID, together with the
 * server's last update time. The two larger queries sit inside a supplier that the service calls
 * when it builds the JSON.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.plugins;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.queries.ExtensionQueries;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/extensionData?server=: the values of the server's extensions, and each player's (the players table's extra columns).
 */
@Singleton
public class ExtensionJSONResolver implements Resolver {

    private final DBSystem dbSystem;
    private final Identifiers identifiers;
    private final AsyncJSONResolverService asyncJSONResolverService;

    @Inject
    public ExtensionJSONResolver(DBSystem dbSystem, Identifiers identifiers, AsyncJSONResolverService asyncJSONResolverService) {
        this.dbSystem = dbSystem;
        this.identifiers = identifiers;
        this.asyncJSONResolverService = asyncJSONResolverService;
    }

    @Override
    public boolean canAccess(Request request) {
        // Needs PAGE_SERVER. orElseThrow assumes the request already carries a logged-in user.
        return request.user().orElseThrow().hasPermission(WebPermission.PAGE_SERVER);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        UUID serverUUID = identifiers.getServerUUID(request);
        SQLDB database = dbSystem.getDatabase();
        // fetchLastUpdate runs on every call, but the server and player value queries run only
        // when the lambda runs. The key includes the server UUID, so each server has its own
        // entry.
        return Optional.of(Response.rawJSON(asyncJSONResolverService.resolve("extensionData-" + serverUUID, database.query(ExtensionQueries.fetchLastUpdate(serverUUID)),
                () -> Map.of("server", database.query(ExtensionQueries.fetchServerValues(serverUUID)),
                        "players", database.query(ExtensionQueries.fetchPlayerValuesOfServer(serverUUID))))));
    }
}
