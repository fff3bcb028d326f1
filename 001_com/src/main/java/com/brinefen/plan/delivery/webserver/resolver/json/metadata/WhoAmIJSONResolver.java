/*
 * Answers with the requesting user's name, optional link, permission group and permissions, nested
 * under "user" next to a "loggedIn" flag that is always true. Everything is read from the
 * request's user on each call, and nothing is kept between calls.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.metadata;

import com.brinefen.plan.delivery.domain.auth.User;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.http.WebServer;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.TreeSet;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/whoami: the logged-in user, their group and permissions.
 */
@Singleton
public class WhoAmIJSONResolver implements Resolver {

    private final WebServer webServer;

    @Inject
    public WhoAmIJSONResolver(WebServer webServer) {
        this.webServer = webServer;
    }

    @Override
    public boolean canAccess(Request request) {
        // No permission is checked, because a user only ever reads their own details here.
        return true;
    }

    @Override
    public Optional<Response> resolve(Request request) {
        User user = request.user().orElseThrow();
        Map<String, Object> json = new HashMap<>();
        json.put("username", user.username());
        // The key is left out, rather than set to null, when the user has no link.
        if (user.linkedTo() != null) json.put("linkedTo", user.linkedTo().toString());
        json.put("permissionGroup", user.permissionGroup());
        // A TreeSet sorts the permissions, so the same set always comes out in the same order.
        json.put("permissions", new TreeSet<>(user.permissions()));
        return Optional.of(Response.json(Map.of("loggedIn", true, "user", json)));
    }
}
