/*
 * Returns a server's players-online JSON, built fresh on every request without the async cache,
 * for users with the server page permission.
 */
package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.identification.Identifiers;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlayersOnlineJSONResolver implements Resolver {

    private final Identifiers identifiers;
    private final JSONFactory jSONFactory;

    @Inject
    public PlayersOnlineJSONResolver(Identifiers identifiers, JSONFactory jSONFactory) {
        this.identifiers = identifiers;
        this.jSONFactory = jSONFactory;
    }

    @Override
    public boolean canAccess(Request request) {
        return request.user().orElseThrow().hasPermission(WebPermission.PAGE_SERVER);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // The server is worked out from the request, and the result is built on each call, so no
        // freshness stamp is involved.
        return Optional.of(Response.json(jSONFactory.playersOnlineJSON(identifiers.getServerUUID(request))));
    }
}
