/*
 * Contract for one route's handler: whether it needs a login, whether a logged-in user may use it,
 * and its answer.
 */
package com.brinefen.plan.delivery.web.resolver;

import java.util.Optional;

/**
 * Answers the requests of one route.
 */
public interface Resolver {

    /**
     * Whether the request's user may call this route; asked only of logged-in users where the route requires a login.
     */
    boolean canAccess(Request request);

    /**
     * @return empty when the route has nothing for the request (a 404)
     */
    Optional<Response> resolve(Request request);

    /**
     * Routes that anyone may call, such as the login page, answer false.
     */
    default boolean requiresAuth(Request request) {
        // By default every route needs a login.
        return true;
    }
}
