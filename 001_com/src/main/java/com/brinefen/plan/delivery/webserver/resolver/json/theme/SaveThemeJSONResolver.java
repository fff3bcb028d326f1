package com.brinefen.plan.delivery.webserver.resolver.json.theme;

import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.storage.file.PlanFiles;

import plan.com.google.gson.Gson;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class SaveThemeJSONResolver {

    private final PlanFiles files;
    private final ResponseFactory responseFactory;
    private final Gson gson;

    @Inject
    public SaveThemeJSONResolver(PlanFiles files, ResponseFactory responseFactory, Gson gson) {
        this.files = files;
        this.responseFactory = responseFactory;
        this.gson = gson;
    }
}
