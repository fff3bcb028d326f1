/*
 * Serves /theme-editor as the shared page from ResponseFactory. canAccess always returns true, so
 * any request that reaches this resolver gets the page without a permission check.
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
 * /theme-editor: the page that edits the page colors; any logged-in user may make a theme.
 */
@Singleton
public class ThemeEditorResolver implements Resolver {

    private final ResponseFactory responseFactory;

    @Inject
    public ThemeEditorResolver(ResponseFactory responseFactory) {
        this.responseFactory = responseFactory;
    }

    @Override
    public boolean canAccess(Request request) {
        // Returns true without reading the user, so no WebPermission is needed.
        return true;
    }

    @Override
    public Optional<Response> resolve(Request request) {
        return Optional.of(responseFactory.page());
    }
}
