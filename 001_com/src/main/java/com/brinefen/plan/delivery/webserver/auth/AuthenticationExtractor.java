package com.brinefen.plan.delivery.webserver.auth;


import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class AuthenticationExtractor {

    private final ActiveCookieStore activeCookieStore;

    @Inject
    public AuthenticationExtractor(ActiveCookieStore activeCookieStore) {
        this.activeCookieStore = activeCookieStore;
    }
}
