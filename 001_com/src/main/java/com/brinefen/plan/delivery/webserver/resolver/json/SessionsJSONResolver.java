/*
 * Returns one server's sessions as JSON to users who hold the server page permission. Unlike the
 * sibling server routes, it goes through no cache service. Every request builds the JSON anew from
 * a filter naming the server taken from the request.
 */
package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.datapoint.DatapointStore;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.identification.Identifiers;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class SessionsJSONResolver implements Resolver {

    private final Identifiers identifiers;
    private final JSONFactory jSONFactory;
    private final DatapointStore datapointStore;
    private final Formatters formatters;

    @Inject
    public SessionsJSONResolver(Identifiers identifiers, JSONFactory jSONFactory, DatapointStore datapointStore, Formatters formatters) {
        this.identifiers = identifiers;
        this.jSONFactory = jSONFactory;
        this.datapointStore = datapointStore;
        this.formatters = formatters;
    }

    @Override
    public boolean canAccess(Request request) {
        // The user must be present; orElseThrow throws on a request without one.
        return request.user().orElseThrow().hasPermission(WebPermission.PAGE_SERVER);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // GenericFilter.server limits the sessions to the requested server's UUID. Response.json
        // serializes the returned object instead of passing raw text through.
        return Optional.of(Response.json(jSONFactory.sessionsJSON(GenericFilter.server(identifiers.getServerUUID(request)))));
    }
}
