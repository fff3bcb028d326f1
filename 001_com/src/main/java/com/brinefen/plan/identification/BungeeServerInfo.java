/*
 * Supplies the identity details of a BungeeCord proxy to ServerInfo's startup logic. The name
 * comes from the proxy's properties. It always reports itself as a proxy, so startup falls back to
 * the proxy's own database row and saves the record marked as a proxy.
 */
package com.brinefen.plan.identification;

import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.identification.properties.ServerProperties;
import com.brinefen.plan.identification.storage.ServerDBLoader;
import com.brinefen.plan.identification.storage.ServerFileLoader;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.locale.Locale;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class BungeeServerInfo extends ServerInfo {

    private final ServerProperties serverProperties;
    private final Processing processing;
    private final Locale locale;
    private final PluginLogger logger;

    @Inject
    public BungeeServerInfo(String currentVersion, ServerProperties serverProperties, ServerFileLoader serverFileLoader, ServerDBLoader serverDBLoader, Processing processing, Addresses addresses, Locale locale, PluginLogger logger) {
        super(currentVersion, serverFileLoader, serverDBLoader, addresses);
        this.serverProperties = serverProperties;
        this.processing = processing;
        this.locale = locale;
        this.logger = logger;
    }

    @Override
    protected String getServerName() {
        // The name is taken straight from the properties, with no config override.
        return serverProperties.getName();
    }

    @Override
    protected boolean isProxy() {
        // Always true, which selects the proxy row in loadOwnServer and sets the proxy flag on the
        // saved record.
        return true;
    }
}
