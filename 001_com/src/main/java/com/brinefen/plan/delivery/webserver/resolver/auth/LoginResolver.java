/*
 * Checks submitted credentials against the stored password hash and, on a match, issues a fresh
 * session cookie from the shared ActiveCookieStore. credentials() reads user and password from the
 * body or else the query, and RegisterResolver calls it too, so both endpoints take input by the
 * same rules. resolve fetches the hash, verifies it and only then loads the User; if any step
 * comes up empty the answer is 401. The cookie's Max-Age is taken from the store's own expiry, so
 * the browser and the server drop it together.
 */
package com.brinefen.plan.delivery.webserver.resolver.auth;

import com.brinefen.plan.delivery.domain.auth.PasswordHash;
import com.brinefen.plan.delivery.domain.auth.User;
import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.delivery.webserver.auth.AuthenticationExtractor;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.WebUserQueries;

import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /auth/login with user and password (a form body or the query): sets the login cookie.
 */
@Singleton
public class LoginResolver implements Resolver {

    private final DBSystem dbSystem;
    private final ActiveCookieStore activeCookieStore;

    @Inject
    public LoginResolver(DBSystem dbSystem, ActiveCookieStore activeCookieStore) {
        this.dbSystem = dbSystem;
        this.activeCookieStore = activeCookieStore;
    }

    @Override
    public boolean canAccess(Request request) {
        // Open to everyone, since a caller has no session yet when logging in.
        return true;
    }

    @Override
    public boolean requiresAuth(Request request) {
        return false;
    }

    @Override
    public Optional<Response> resolve(Request request) {
        Map<String, String> form = credentials(request);
        // An unknown user (no hash) and a wrong password both leave the Optional empty, so the
        // single 401 never tells which of the two failed.
        Optional<User> user = dbSystem.getDatabase().query(WebUserQueries.fetchPasswordHash(form.get("user")))
                .filter(hash -> PasswordHash.verify(form.get("password"), hash))
                .flatMap(hash -> dbSystem.getDatabase().query(WebUserQueries.fetchUser(form.get("user"))));
        if (user.isEmpty()) return Optional.of(Response.error(401, "User and password do not match"));
        String cookie = activeCookieStore.generateNewCookie(user.get());
        // Max-Age is in seconds, so the store's milliseconds are divided by 1000, for example
        // 7200000 ms gives Max-Age=7200; integer division drops any remainder.
        return Optional.of(Response.json(Map.of("success", true)).withHeader("Set-Cookie", AuthenticationExtractor.COOKIE_NAME + "=" + cookie
                + "; Path=/; Max-Age=" + activeCookieStore.getCookieExpiresAfterMs() / 1000 + "; HttpOnly; SameSite=Lax"));
    }

    /**
     * The user and password of a login or registration, from the form body or else the query; both must be there.
     */
    static Map<String, String> credentials(Request request) {
        Map<String, String> form = Request.parseParameters(request.getBodyString());
        // The query is used only when the body has no "user" key, so a body with a user but no
        // password is not filled in from the query; it fails the check below instead.
        if (!form.containsKey("user")) form = request.query();
        // The user is refused when blank, even if all spaces, but the password only when empty, so
        // a password made of spaces passes.
        if (form.getOrDefault("user", "").isBlank() || form.getOrDefault("password", "").isEmpty()) {
            throw new BadRequestException("Give user and password");
        }
        return form;
    }
}
