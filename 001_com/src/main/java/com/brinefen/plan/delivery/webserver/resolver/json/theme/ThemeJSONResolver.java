/*
 * Passes the requested theme name to ResponseFactory and returns whatever theme response it gives
 * back, to anyone, whether logged in or not.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.theme;

import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/theme?theme=: a theme's colors by name; "default" is always there.
 */
@Singleton
public class ThemeJSONResolver implements Resolver {

    private final ResponseFactory responseFactory;

    @Inject
    public ThemeJSONResolver(ResponseFactory responseFactory) {
        this.responseFactory = responseFactory;
    }

    @Override
    public boolean canAccess(Request request) {
        return true;
    }

    @Override
    public boolean requiresAuth(Request request) {
        // No login is required, and this resolver never reads request.user().
        return false;
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // The Optional from themeResponse passes straight through, so an empty result is left to
        // whoever called resolve.
        return responseFactory.themeResponse(ResponseFactory.themeName(request));
    }
}
