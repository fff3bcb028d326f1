package com.brinefen.plan.delivery.webserver.resolver;

import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.identification.UUIDUtility;
import com.brinefen.plan.settings.config.PlanConfig;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlayerPageResolver {

    private final PlanConfig config;
    private final ResponseFactory responseFactory;
    private final UUIDUtility uUIDUtility;

    @Inject
    public PlayerPageResolver(PlanConfig config, ResponseFactory responseFactory, UUIDUtility uUIDUtility) {
        this.config = config;
        this.responseFactory = responseFactory;
        this.uUIDUtility = uUIDUtility;
    }
}
