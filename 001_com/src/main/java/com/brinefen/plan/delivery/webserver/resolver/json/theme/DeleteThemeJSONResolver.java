package com.brinefen.plan.delivery.webserver.resolver.json.theme;

import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.storage.file.PlanFiles;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class DeleteThemeJSONResolver {

    private final PlanFiles files;
    private final ResponseFactory responseFactory;

    @Inject
    public DeleteThemeJSONResolver(PlanFiles files, ResponseFactory responseFactory) {
        this.files = files;
        this.responseFactory = responseFactory;
    }
}
