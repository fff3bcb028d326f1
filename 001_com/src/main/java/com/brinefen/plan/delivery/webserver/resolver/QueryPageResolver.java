package com.brinefen.plan.delivery.webserver.resolver;

import com.brinefen.plan.delivery.webserver.ResponseFactory;

import plan.javax.inject.Inject;

public class QueryPageResolver {

    private final ResponseFactory responseFactory;

    @Inject
    public QueryPageResolver(ResponseFactory responseFactory) {
        this.responseFactory = responseFactory;
    }
}
