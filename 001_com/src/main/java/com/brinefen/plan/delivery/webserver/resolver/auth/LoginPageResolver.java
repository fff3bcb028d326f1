/*
 * Serves /login as the shared page from ResponseFactory to anyone, since requiresAuth is false.
 * This is where RequestHandler's login redirects land. The from parameter those redirects add is
 * not read here.
 */
package com.brinefen.plan.delivery.webserver.resolver.auth;

import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.delivery.webserver.http.WebServer;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /login: the page, which shows the login form there.
 */
@Singleton
public class LoginPageResolver implements Resolver {

    private final ResponseFactory responseFactory;
    private final WebServer webServer;

    @Inject
    public LoginPageResolver(ResponseFactory responseFactory, WebServer webServer) {
        this.responseFactory = responseFactory;
        this.webServer = webServer;
    }

    @Override
    public boolean canAccess(Request request) {
        return true;
    }

    @Override
    public boolean requiresAuth(Request request) {
        // With true here, a visitor without a user would get "login?from=login" for /login and be
        // redirected to it again and again.
        return false;
    }

    @Override
    public Optional<Response> resolve(Request request) {
        return Optional.of(responseFactory.page());
    }
}
