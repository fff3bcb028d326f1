package com.brinefen.plan.delivery.webserver.resolver.json.theme;

import com.brinefen.plan.delivery.webserver.ResponseFactory;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ThemeJSONResolver {

    private final ResponseFactory responseFactory;

    @Inject
    public ThemeJSONResolver(ResponseFactory responseFactory) {
        this.responseFactory = responseFactory;
    }
}
