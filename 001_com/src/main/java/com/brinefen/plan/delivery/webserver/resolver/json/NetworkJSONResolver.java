package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.network.NetworkOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.network.NetworkPlayerBaseOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.network.NetworkSessionsOverviewJSONCreator;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class NetworkJSONResolver {

    private final AsyncJSONResolverService asyncJSONResolverService;
    private final JSONFactory jSONFactory;
    private final NetworkOverviewJSONCreator networkOverviewJSONCreator;
    private final NetworkPlayerBaseOverviewJSONCreator networkPlayerBaseOverviewJSONCreator;
    private final NetworkSessionsOverviewJSONCreator networkSessionsOverviewJSONCreator;
    private final NetworkPerformanceJSONResolver networkPerformanceJSONResolver;

    @Inject
    public NetworkJSONResolver(AsyncJSONResolverService asyncJSONResolverService, JSONFactory jSONFactory, NetworkOverviewJSONCreator networkOverviewJSONCreator, NetworkPlayerBaseOverviewJSONCreator networkPlayerBaseOverviewJSONCreator, NetworkSessionsOverviewJSONCreator networkSessionsOverviewJSONCreator, NetworkPerformanceJSONResolver networkPerformanceJSONResolver) {
        this.asyncJSONResolverService = asyncJSONResolverService;
        this.jSONFactory = jSONFactory;
        this.networkOverviewJSONCreator = networkOverviewJSONCreator;
        this.networkPlayerBaseOverviewJSONCreator = networkPlayerBaseOverviewJSONCreator;
        this.networkSessionsOverviewJSONCreator = networkSessionsOverviewJSONCreator;
        this.networkPerformanceJSONResolver = networkPerformanceJSONResolver;
    }
}
