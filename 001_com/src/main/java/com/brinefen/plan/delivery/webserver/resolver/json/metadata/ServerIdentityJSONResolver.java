package com.brinefen.plan.delivery.webserver.resolver.json.metadata;

import com.brinefen.plan.delivery.rendering.json.JSONFactory;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ServerIdentityJSONResolver {

    private final JSONFactory jSONFactory;

    @Inject
    public ServerIdentityJSONResolver(JSONFactory jSONFactory) {
        this.jSONFactory = jSONFactory;
    }
}
