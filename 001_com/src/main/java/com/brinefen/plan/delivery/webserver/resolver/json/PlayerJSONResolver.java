/*
 * Returns one player's JSON to users who may see either every player or only their own. canAccess
 * can only check that the user holds one of the two permissions, because it does not know which
 * player is asked for. resolve then finds the player's UUID and enforces the own-player limit
 * before building the JSON.
 */
package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.domain.auth.User;
import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.rendering.json.PlayerJSONCreator;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.identification.Identifiers;

import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/player?player=: one player's data on every server, by UUID or name.
 */
@Singleton
public class PlayerJSONResolver implements Resolver {

    private final Identifiers identifiers;
    private final PlayerJSONCreator playerJSONCreator;

    @Inject
    public PlayerJSONResolver(Identifiers identifiers, PlayerJSONCreator playerJSONCreator) {
        this.identifiers = identifiers;
        this.playerJSONCreator = playerJSONCreator;
    }

    @Override
    public boolean canAccess(Request request) {
        User user = request.user().orElseThrow();
        // Either permission is enough to get in; resolve narrows what the self-only permission
        // allows.
        return user.hasPermission(WebPermission.PAGE_PLAYER_OTHER) || user.hasPermission(WebPermission.PAGE_PLAYER_SELF);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        UUID playerUUID = identifiers.getPlayerUUID(request);
        // Which player is asked for is known only here: without the other players' permission, only one's own.
        User user = request.user().orElseThrow();
        // An unlinked user, whose linkedTo is null, never equals a player UUID and so gets 403
        // without the other-players permission.
        if (!user.hasPermission(WebPermission.PAGE_PLAYER_OTHER) && !playerUUID.equals(user.linkedTo())) {
            return Optional.of(Response.error(403, "Your group may see only your own player"));
        }
        // An empty result from the creator passes through as an empty Optional rather than an
        // error response.
        return playerJSONCreator.createJSONAsMap(playerUUID).map(Response::json);
    }
}
