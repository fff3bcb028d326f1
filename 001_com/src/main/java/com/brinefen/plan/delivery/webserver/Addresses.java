package com.brinefen.plan.delivery.webserver;

import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.identification.properties.ServerProperties;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;

import plan.dagger.Lazy;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class Addresses {

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerProperties serverProperties;
    // Lazy: the web server's pages need the addresses.
    private final Lazy<WebServer> webServer;

    @Inject
    public Addresses(PlanConfig config, DBSystem dbSystem, ServerProperties serverProperties, Lazy<WebServer> webServer) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverProperties = serverProperties;
        this.webServer = webServer;
    }
}
