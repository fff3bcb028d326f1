package com.brinefen.plan.delivery.webserver;

import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.delivery.webserver.auth.RegistrationBin;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.storage.file.PublicHtmlFiles;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class WebServerSystem {

    private final Addresses addresses;
    private final ActiveCookieStore activeCookieStore;
    private final RegistrationBin registrationBin;
    private final PublicHtmlFiles publicHtmlFiles;
    private final WebServer webServer;
    private final PluginLogger logger;

    @Inject
    public WebServerSystem(Addresses addresses, ActiveCookieStore activeCookieStore, RegistrationBin registrationBin, PublicHtmlFiles publicHtmlFiles, WebServer webServer, PluginLogger logger) {
        this.addresses = addresses;
        this.activeCookieStore = activeCookieStore;
        this.registrationBin = registrationBin;
        this.publicHtmlFiles = publicHtmlFiles;
        this.webServer = webServer;
        this.logger = logger;
    }
}
