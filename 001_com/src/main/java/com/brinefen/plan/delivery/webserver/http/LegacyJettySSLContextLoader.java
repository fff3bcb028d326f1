/*
 * Builds a Jetty server-side SSL factory from the keystore settings that WebserverConfiguration
 * reads, for JettyWebserver to put on its connector. The only check made here is that the keystore
 * file exists. The passwords and the alias are handed to Jetty as they are and are not tested in
 * this class.
 */
package com.brinefen.plan.delivery.webserver.http;

import com.brinefen.plan.delivery.webserver.configuration.WebserverConfiguration;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;
import org.eclipse.jetty.util.ssl.SslContextFactory;

import java.io.File;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Loads the keystore that the config names into Jetty's SSL context, for HTTPS.
 */
@Singleton
public class LegacyJettySSLContextLoader {

    private final Locale locale;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public LegacyJettySSLContextLoader(Locale locale, PluginLogger logger, ErrorLogger errorLogger) {
        this.locale = locale;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    /**
     * @return empty when the config names no keystore, or it is missing (the log says so)
     */
    public Optional<SslContextFactory.Server> load(WebserverConfiguration configuration) {
        File keyStore = configuration.getKeyStore();
        if (keyStore == null) return Optional.empty();
        // A keystore that is named but absent is logged with its absolute path as the reason, and
        // the server falls back to HTTP instead of failing.
        if (!keyStore.exists()) {
            configuration.getWebserverLogMessages().httpsFailed(keyStore.getAbsolutePath());
            return Optional.empty();
        }
        SslContextFactory.Server factory = new SslContextFactory.Server();
        factory.setKeyStorePath(keyStore.getAbsolutePath());
        factory.setKeyStorePassword(configuration.getKeyStorePassword());
        factory.setKeyManagerPassword(configuration.getKeyPassword());
        // With an empty alias no certificate alias is set, leaving the choice of key entry to
        // Jetty; a non-empty alias pins one entry of the keystore.
        if (!configuration.getKeyAlias().isEmpty()) factory.setCertAlias(configuration.getKeyAlias());
        return Optional.of(factory);
    }
}
