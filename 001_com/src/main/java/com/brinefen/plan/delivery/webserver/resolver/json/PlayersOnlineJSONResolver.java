package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.identification.Identifiers;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlayersOnlineJSONResolver {

    private final Identifiers identifiers;
    private final JSONFactory jSONFactory;

    @Inject
    public PlayersOnlineJSONResolver(Identifiers identifiers, JSONFactory jSONFactory) {
        this.identifiers = identifiers;
        this.jSONFactory = jSONFactory;
    }
}
