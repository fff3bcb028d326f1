/*
 * Holds what is needed to compute the web pages' address; getMainAddress is its only method.
 */
package com.brinefen.plan.delivery.webserver;

import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.identification.properties.ServerProperties;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class Addresses {

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerProperties serverProperties;
    private final WebServer webServer;

    @Inject
    public Addresses(PlanConfig config, DBSystem dbSystem, ServerProperties serverProperties, WebServer webServer) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverProperties = serverProperties;
        this.webServer = webServer;
    }

    /**
     * The address that links point to: Webserver.Alternative_IP when set, else this machine's address as the host gives it,
     * with the web server's protocol and port.
     */
    public String getMainAddress() {
        String alternative = config.getString("Webserver.Alternative_IP", "");
        // A set Webserver.Alternative_IP is returned as written, with no protocol or port added,
        // so it must hold the full address.
        if (!alternative.isEmpty()) return alternative;
        String ip = serverProperties.getIp();
        if (ip == null || ip.isEmpty() || "0.0.0.0".equals(ip)) ip = "localhost";
        return (webServer.isUsingHTTPS() ? "https://" : "http://") + ip + ":" + webServer.getPort();
    }
}
