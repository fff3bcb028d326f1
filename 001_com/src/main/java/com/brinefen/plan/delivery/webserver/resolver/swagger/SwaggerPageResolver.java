package com.brinefen.plan.delivery.webserver.resolver.swagger;

import com.brinefen.plan.delivery.webserver.ResponseFactory;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class SwaggerPageResolver {

    private final ResponseFactory responseFactory;

    @Inject
    public SwaggerPageResolver(ResponseFactory responseFactory) {
        this.responseFactory = responseFactory;
    }
}
