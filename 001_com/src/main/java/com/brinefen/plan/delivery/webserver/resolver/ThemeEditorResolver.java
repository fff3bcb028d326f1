package com.brinefen.plan.delivery.webserver.resolver;

import com.brinefen.plan.delivery.webserver.ResponseFactory;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ThemeEditorResolver {

    private final ResponseFactory responseFactory;

    @Inject
    public ThemeEditorResolver(ResponseFactory responseFactory) {
        this.responseFactory = responseFactory;
    }
}
