/*
 * Serves /players as the shared page from ResponseFactory, letting through only users who hold
 * PAGE_PLAYERS. The route decides which path arrives here, and this class only adds the permission
 * check.
 */
package com.brinefen.plan.delivery.webserver.resolver;

import com.brinefen.plan.delivery.webserver.ResponseFactory;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /players: the players page.
 */
@Singleton
public class PlayersPageResolver implements Resolver {

    private final ResponseFactory responseFactory;

    @Inject
    public PlayersPageResolver(ResponseFactory responseFactory) {
        this.responseFactory = responseFactory;
    }

    @Override
    public boolean canAccess(Request request) {
        // A user is always present here, because RequestHandler checks the login before it calls
        // canAccess.
        return request.user().orElseThrow().hasPermission(WebPermission.PAGE_PLAYERS);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        return Optional.of(responseFactory.page());
    }
}
