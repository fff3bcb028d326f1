package com.brinefen.plan.delivery.webserver.resolver;

import com.brinefen.plan.delivery.webserver.ResponseFactory;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ErrorsPageResolver {

    private final ResponseFactory responseFactory;

    @Inject
    public ErrorsPageResolver(ResponseFactory responseFactory) {
        this.responseFactory = responseFactory;
    }
}
