package com.brinefen.plan.delivery.webserver.resolver.json.metadata;

import com.brinefen.plan.delivery.webserver.http.WebServer;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class WhoAmIJSONResolver {

    private final WebServer webServer;

    @Inject
    public WhoAmIJSONResolver(WebServer webServer) {
        this.webServer = webServer;
    }
}
