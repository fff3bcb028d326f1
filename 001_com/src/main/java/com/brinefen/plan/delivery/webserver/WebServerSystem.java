/*
 * Ties the web server's start and stop into the plugin's subsystem lifecycle, and reports the
 * server's address only while the server is running.
 */
package com.brinefen.plan.delivery.webserver;

import com.brinefen.plan.delivery.webserver.auth.ActiveCookieStore;
import com.brinefen.plan.delivery.webserver.auth.RegistrationBin;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.storage.file.PublicHtmlFiles;
import net.prinenix.plugin.server.PluginLogger;

import com.brinefen.plan.SubSystem;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Starts the web server with the login cookies kept from before, and stops it.
 */
@Singleton
public class WebServerSystem implements SubSystem {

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

    @Override
    public void enable() {
        // The stored cookies are loaded before the server starts, so a request arriving right
        // after startup already finds users who logged in before the last stop.
        activeCookieStore.enable();
        webServer.enable();
    }

    @Override
    public void disable() {
        // Only the server is stopped; the cookies remain in the database, which is where enable
        // reads them back from on the next start.
        webServer.disable();
    }

    /**
     * The address the web server answers on, while it runs.
     */
    public Optional<String> getAddress() {
        // Empty while the server is stopped, so a caller can't hand out an address that nothing is
        // answering on.
        return webServer.isEnabled() ? Optional.of(addresses.getMainAddress()) : Optional.empty();
    }
}
