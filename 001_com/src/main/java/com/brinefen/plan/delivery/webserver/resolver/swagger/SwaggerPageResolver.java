/*
 * Serves the API description page: canAccess lets a request through only when its user holds
 * WebPermission.ACCESS_DOCS, and resolve then always answers with the page built by the injected
 * ResponseFactory.
 */
package com.brinefen.plan.delivery.webserver.resolver.swagger;

import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /docs: the page that shows the API description.
 */
@Singleton
public class SwaggerPageResolver implements Resolver {

    private final ResponseFactory responseFactory;

    @Inject
    public SwaggerPageResolver(ResponseFactory responseFactory) {
        this.responseFactory = responseFactory;
    }

    @Override
    public boolean canAccess(Request request) {
        // Expects an authenticated request: with no user, orElseThrow throws
        // NoSuchElementException instead of answering false.
        return request.user().orElseThrow().hasPermission(WebPermission.ACCESS_DOCS);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        return Optional.of(responseFactory.page());
    }
}
