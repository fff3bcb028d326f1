/*
 * Serves /query as the shared page from ResponseFactory to users who hold PAGE_QUERY. This class
 * only decides who may load the page. Its content is the same response every page route gets.
 */
package com.brinefen.plan.delivery.webserver.resolver;

import com.brinefen.plan.delivery.webserver.ResponseFactory;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.Optional;

import plan.javax.inject.Inject;

/**
 * /query: the page that finds players by filters.
 */
public class QueryPageResolver implements Resolver {

    private final ResponseFactory responseFactory;

    @Inject
    public QueryPageResolver(ResponseFactory responseFactory) {
        this.responseFactory = responseFactory;
    }

    @Override
    public boolean canAccess(Request request) {
        // A user is always present here, as RequestHandler checks the login first.
        return request.user().orElseThrow().hasPermission(WebPermission.PAGE_QUERY);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        return Optional.of(responseFactory.page());
    }
}
