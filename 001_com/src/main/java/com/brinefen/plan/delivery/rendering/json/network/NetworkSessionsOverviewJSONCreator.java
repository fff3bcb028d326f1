package com.brinefen.plan.delivery.rendering.json.network;

import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class NetworkSessionsOverviewJSONCreator {

    private final DBSystem dbSystem;
    private final PluginLogger logger;
    private final Locale locale;
    private final Formatters formatters;

    @Inject
    public NetworkSessionsOverviewJSONCreator(DBSystem dbSystem, PluginLogger logger, Locale locale, Formatters formatters) {
        this.dbSystem = dbSystem;
        this.logger = logger;
        this.locale = locale;
        this.formatters = formatters;
    }
}
