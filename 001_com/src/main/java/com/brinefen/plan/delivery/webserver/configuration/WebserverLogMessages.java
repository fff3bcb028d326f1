/*
 * Turns web server lifecycle events into localized log lines, each made of a locale key's text
 * followed by a detail. JettyWebserver calls disabledByConfig, failedToStart or started during
 * enable, and LegacyJettySSLContextLoader calls httpsFailed when the named keystore file is
 * missing.
 */
package com.brinefen.plan.delivery.webserver.configuration;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import plan.dagger.Lazy;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * What the log says about the web server: the address it answers on, or why it is off.
 */
@Singleton
public class WebserverLogMessages {

    private final Formatters formatters;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;
    private final Locale locale;
    /**
     * Lazy, so Addresses is not obtained until started() first calls get(), which happens only
     * after Jetty has started.
     */
    private final Lazy<Addresses> addresses;

    @Inject
    public WebserverLogMessages(Formatters formatters, PluginLogger logger, ErrorLogger errorLogger, Locale locale, Lazy<Addresses> addresses) {
        this.formatters = formatters;
        this.logger = logger;
        this.errorLogger = errorLogger;
        this.locale = locale;
        this.addresses = addresses;
    }

    public void started() {
        logger.info(locale.getString("Enable.Webserver") + " " + addresses.get().getMainAddress());
    }

    public void disabledByConfig() {
        logger.info(locale.getString("Enable.Webserver.Disabled"));
    }

    public void httpsFailed(String reason) {
        logger.warn(locale.getString("Enable.Webserver.NoHttps") + " " + reason);
    }

    /**
     * The console line carries only the exception's message; the whole exception is then passed to
     * the ErrorLogger as well.
     */
    public void failedToStart(Exception cause) {
        logger.error(locale.getString("Enable.Webserver.Failed") + " " + cause.getMessage());
        errorLogger.error(cause);
    }
}
