package com.brinefen.plan.storage.database;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ProxyDBSystem extends DBSystem {

    @Inject
    public ProxyDBSystem(PlanConfig config, Locale locale, MySQLDB mySQLDB, SQLiteDB.Factory factory, PluginLogger logger) {
        super(locale, mySQLDB, factory, config, logger);
    }
}
