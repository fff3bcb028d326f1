/*
 * Serves a server's player table through AsyncJSONResolverService, stored under a key per server
 * UUID. The server's latest data time is the freshness stamp, so playersJSON runs only when the
 * cache decides to rebuild. It follows the same pattern as the join-address and kills resolvers
 * but with its own key prefix, so the three never share a cache entry. Requires the server page
 * permission.
 */
package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.settings.locale.Locale;
import net.prinenix.plugin.server.PluginLogger;

import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlayersJSONResolver implements Resolver {

    private final Identifiers identifiers;
    private final AsyncJSONResolverService asyncJSONResolverService;
    private final JSONFactory jSONFactory;
    private final PluginLogger logger;
    private final Locale locale;

    @Inject
    public PlayersJSONResolver(Identifiers identifiers, AsyncJSONResolverService asyncJSONResolverService, JSONFactory jSONFactory, PluginLogger logger, Locale locale) {
        this.identifiers = identifiers;
        this.asyncJSONResolverService = asyncJSONResolverService;
        this.jSONFactory = jSONFactory;
        this.logger = logger;
        this.locale = locale;
    }

    @Override
    public boolean canAccess(Request request) {
        // A request without a user makes orElseThrow throw rather than deny.
        return request.user().orElseThrow().hasPermission(WebPermission.PAGE_SERVER);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        UUID serverUUID = identifiers.getServerUUID(request);
        // The prefix "players-" keeps this entry apart from the "kills-" and "joinAddresses-"
        // entries of the same server.
        return Optional.of(Response.rawJSON(asyncJSONResolverService.resolve("players-" + serverUUID, jSONFactory.latestDataTime(serverUUID),
                () -> jSONFactory.playersJSON(serverUUID))));
    }
}
