/*
 * Runs the Jetty server behind the WebServer interface. enable builds a server with one connector,
 * HTTPS when LegacyJettySSLContextLoader returns a factory and plain HTTP otherwise, installs
 * JettyRequestHandler as its handler and starts it; disable stops it. The server and connector
 * fields are set only after a successful start, so a null server means not running, and getPort
 * and isUsingHTTPS answer from these fields.
 */
package com.brinefen.plan.delivery.webserver.http;

import com.brinefen.plan.delivery.webserver.ResponseResolver;
import com.brinefen.plan.delivery.webserver.configuration.WebserverConfiguration;
import net.prinenix.plugin.server.PluginLogger;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.util.ssl.SslContextFactory;

import java.util.Optional;

import plan.dagger.Lazy;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The web server on Jetty: HTTPS when the config names a keystore, plain HTTP otherwise.
 */
@Singleton
public class JettyWebserver implements WebServer {

    private final PluginLogger logger;
    private final WebserverConfiguration webserverConfiguration;
    private final LegacyJettySSLContextLoader legacyJettySSLContextLoader;
    private final Lazy<JettyRequestHandler> jettyRequestHandler;
    private final Lazy<ResponseResolver> responseResolver;
    /**
     * Null until enable succeeds, and null again after disable; isEnabled rests on this field
     * alone.
     */
    private Server server;
    private ServerConnector connector;
    /**
     * disable does not reset it, so after a stop it still reports whether the last run used HTTPS.
     */
    private boolean usingHttps;

    @Inject
    public JettyWebserver(PluginLogger logger, WebserverConfiguration webserverConfiguration, LegacyJettySSLContextLoader legacyJettySSLContextLoader, Lazy<JettyRequestHandler> jettyRequestHandler, Lazy<ResponseResolver> responseResolver) {
        this.logger = logger;
        this.webserverConfiguration = webserverConfiguration;
        this.legacyJettySSLContextLoader = legacyJettySSLContextLoader;
        this.jettyRequestHandler = jettyRequestHandler;
        this.responseResolver = responseResolver;
    }

    @Override
    public void enable() {
        // While a server is running, further calls do nothing, so a second enable never opens a
        // second port.
        if (isEnabled()) return;
        if (webserverConfiguration.isWebserverDisabled()) {
            webserverConfiguration.getWebserverLogMessages().disabledByConfig();
            return;
        }
        Server jetty = new Server();
        // An empty result, either no keystore named or a missing file, falls back to a plain HTTP
        // connector rather than stopping start-up.
        Optional<SslContextFactory.Server> ssl = legacyJettySSLContextLoader.load(webserverConfiguration);
        ServerConnector serverConnector = ssl.map(factory -> new ServerConnector(jetty, factory)).orElseGet(() -> new ServerConnector(jetty));
        serverConnector.setPort(webserverConfiguration.getPort());
        jetty.addConnector(serverConnector);
        // The handler is taken from the Lazy here, so it and its dependencies are only built when
        // a server is really started.
        jetty.setHandler(jettyRequestHandler.get());
        try {
            jetty.start();
        } catch (Exception e) {
            // The fields stay unset on failure, so isEnabled stays false and a later enable can
            // try again.
            webserverConfiguration.getWebserverLogMessages().failedToStart(e);
            return;
        }
        // Assigned only after start returns, so no caller ever sees a server that did not start.
        server = jetty;
        connector = serverConnector;
        usingHttps = ssl.isPresent();
        webserverConfiguration.getWebserverLogMessages().started();
    }

    @Override
    public void disable() {
        if (server == null) return;
        try {
            server.stop();
        } catch (Exception e) {
            logger.error("Web server did not stop: " + e.getMessage(), e);
        }
        // Cleared even when stop threw, so the server counts as off and the next enable builds a
        // new one.
        server = null;
    }

    @Override
    public boolean isEnabled() {
        return server != null;
    }

    @Override
    public int getPort() {
        // While running, this is the port the connector actually bound, which differs from the
        // configured one when the config asks for port 0; otherwise the configured port is
        // returned.
        return isEnabled() ? connector.getLocalPort() : webserverConfiguration.getPort();
    }

    @Override
    public boolean isUsingHTTPS() {
        return usingHttps;
    }
}
