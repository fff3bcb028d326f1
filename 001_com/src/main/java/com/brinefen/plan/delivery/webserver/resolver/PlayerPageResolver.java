/*
 * Lets through a player's page either for a holder of PAGE_PLAYER_OTHER, or for a holder of
 * PAGE_PLAYER_SELF whose linked player matches the one in the path. The path may name the player
 * or hold the UUID text: UUIDUtility is asked first, and when it finds nothing, the linked UUID's
 * string form is compared with the path instead.
 */
package com.brinefen.plan.delivery.webserver.resolver;

import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.identification.UUIDUtility;
import com.brinefen.plan.settings.config.PlanConfig;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /player/&lt;player&gt;: a player's page, for the players permission or a user linked to that player with the own-player one.
 */
@Singleton
public class PlayerPageResolver implements Resolver {

    private final PlanConfig config;
    private final ResponseFactory responseFactory;
    private final UUIDUtility uuidUtility;

    @Inject
    public PlayerPageResolver(PlanConfig config, ResponseFactory responseFactory, UUIDUtility uuidUtility) {
        this.config = config;
        this.responseFactory = responseFactory;
        this.uuidUtility = uuidUtility;
    }

    @Override
    public boolean canAccess(Request request) {
        var user = request.user().orElseThrow();
        if (user.hasPermission(WebPermission.PAGE_PLAYER_OTHER)) return true;
        // Everything after "/player/" is taken as the player, further slashes included;
        // "/player/Steve" gives "Steve".
        String name = request.path().substring("/player/".length());
        // The null check comes first, so a user without a linked player is refused before linkedTo
        // is used. A UUID found for the name must equal the linked one. When none is found, the
        // raw text must equal the linked UUID's string.
        return user.hasPermission(WebPermission.PAGE_PLAYER_SELF) && user.linkedTo() != null
                && uuidUtility.getUUIDOf(name).map(user.linkedTo()::equals).orElse(name.equals(user.linkedTo().toString()));
    }

    @Override
    public Optional<Response> resolve(Request request) {
        return Optional.of(responseFactory.page());
    }
}
