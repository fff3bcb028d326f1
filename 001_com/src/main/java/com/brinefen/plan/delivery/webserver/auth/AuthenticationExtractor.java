/*
 * Reads the auth cookie from a Cookie header and looks up its user through ActiveCookieStore,
 * which also checks the expiry.
 */
package com.brinefen.plan.delivery.webserver.auth;

import com.brinefen.plan.delivery.domain.auth.User;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Finds the logged-in user of a request from its auth cookie.
 */
@Singleton
public class AuthenticationExtractor {

    /**
     * The name the cookie is matched under; the comparison is case-sensitive, so "Auth" is not
     * found.
     */
    public static final String COOKIE_NAME = "auth";

    private final ActiveCookieStore activeCookieStore;

    @Inject
    public AuthenticationExtractor(ActiveCookieStore activeCookieStore) {
        this.activeCookieStore = activeCookieStore;
    }

    /**
     * The value of the auth cookie in a Cookie header.
     */
    public static Optional<String> getCookie(String cookieHeader) {
        if (cookieHeader == null) return Optional.empty();
        for (String cookie : cookieHeader.split(";")) {
            // Splitting at the first "=" only keeps a value that itself contains "=" whole.
            String[] nameAndValue = cookie.trim().split("=", 2);
            // For "theme=dark; auth=ab12", the value is "ab12"; if auth appears twice, the first
            // wins, and a missing header or missing cookie gives empty.
            if (nameAndValue.length == 2 && nameAndValue[0].equals(COOKIE_NAME)) return Optional.of(nameAndValue[1]);
        }
        return Optional.empty();
    }

    public Optional<User> extractUser(String cookieHeader) {
        // An unknown or expired cookie gives empty, the same as having no cookie at all.
        return getCookie(cookieHeader).flatMap(activeCookieStore::checkCookie);
    }
}
