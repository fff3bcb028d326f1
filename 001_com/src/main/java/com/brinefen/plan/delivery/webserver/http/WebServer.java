/*
 * Lifecycle and current state of the plugin's web server, implemented on Jetty by JettyWebserver.
 */
package com.brinefen.plan.delivery.webserver.http;

/**
 * The plugin's web server.
 */
public interface WebServer {

    void enable();

    void disable();

    boolean isEnabled();

    /**
     * The port it listens on.
     */
    int getPort();

    boolean isUsingHTTPS();
}
