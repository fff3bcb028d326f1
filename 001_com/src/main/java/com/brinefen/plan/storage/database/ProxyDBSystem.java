package com.brinefen.plan.storage.database;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ProxyDBSystem extends DBSystem {

    private final PlanConfig config;
    private final Locale locale;
    private final MySQLDB mySQLDB;
    private final SQLiteDB.Factory factory;
    private final PluginLogger logger;

    @Inject
    public ProxyDBSystem(PlanConfig config, Locale locale, MySQLDB mySQLDB, SQLiteDB.Factory factory, PluginLogger logger) {
        this.config = config;
        this.locale = locale;
        this.mySQLDB = mySQLDB;
        this.factory = factory;
        this.logger = logger;
    }
}
