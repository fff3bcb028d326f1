/*
 * Looks up the server named by the ?server= query parameter and returns its identity JSON to users
 * who hold the server page permission.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.metadata;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ServerIdentityJSONResolver implements Resolver {

    private final JSONFactory jSONFactory;

    @Inject
    public ServerIdentityJSONResolver(JSONFactory jSONFactory) {
        this.jSONFactory = jSONFactory;
    }

    @Override
    public boolean canAccess(Request request) {
        return request.user().orElseThrow().hasPermission(WebPermission.PAGE_SERVER);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // A missing parameter ends the request as a bad request before any lookup.
        String identifier = request.getQueryParameter("server").orElseThrow(() -> new BadRequestException("Give the server with ?server="));
        // An identifier with no match, such as ?server=Foo, gives a bad request naming it instead
        // of an empty body.
        return Optional.of(Response.json(jSONFactory.serverIdentityJSON(identifier)
                .orElseThrow(() -> new BadRequestException("No server named " + identifier))));
    }
}
