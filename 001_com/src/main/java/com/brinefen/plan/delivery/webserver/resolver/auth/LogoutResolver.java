/*
 * Ends a session on both sides: the cookie is removed from the shared ActiveCookieStore so it no
 * longer authenticates, and the browser is told to delete its copy. No login is required, so a
 * missing or already expired cookie still leads to the login page.
 */
package com.brinefen.plan.delivery.webserver.resolver.auth;

import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.delivery.webserver.auth.AuthenticationExtractor;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /auth/logout: forgets the request's cookie and goes to the login page, relatively so that a sub-path is kept.
 */
@Singleton
public class LogoutResolver implements Resolver {

    private final ActiveCookieStore activeCookieStore;

    @Inject
    public LogoutResolver(ActiveCookieStore activeCookieStore) {
        this.activeCookieStore = activeCookieStore;
    }

    @Override
    public boolean canAccess(Request request) {
        return true;
    }

    @Override
    public boolean requiresAuth(Request request) {
        return false;
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // With no cookie header, null is handed to getCookie; only a cookie it finds is removed,
        // and the redirect is sent in every case.
        AuthenticationExtractor.getCookie(request.getHeader("cookie").orElse(null)).ifPresent(activeCookieStore::removeCookie);
        // An empty value with Max-Age=0 under the same name and Path=/ as at login makes the
        // browser drop the cookie. Seen from /auth/logout, "../login" resolves to /login, and from
        // /x/auth/logout to /x/login.
        return Optional.of(Response.redirect("../login").withHeader("Set-Cookie",
                AuthenticationExtractor.COOKIE_NAME + "=; Path=/; Max-Age=0; HttpOnly; SameSite=Lax"));
    }
}
