package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.rendering.json.PlayerJSONCreator;
import com.brinefen.plan.identification.Identifiers;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlayerJSONResolver {

    private final Identifiers identifiers;
    private final PlayerJSONCreator playerJSONCreator;

    @Inject
    public PlayerJSONResolver(Identifiers identifiers, PlayerJSONCreator playerJSONCreator) {
        this.identifiers = identifiers;
        this.playerJSONCreator = playerJSONCreator;
    }
}
