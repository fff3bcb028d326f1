package com.brinefen.plan.storage.database;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class NukkitDBSystem extends DBSystem {

    private final Locale locale;
    private final MySQLDB mySQLDB;
    private final SQLiteDB.Factory factory;
    private final PlanConfig config;
    private final PluginLogger logger;

    @Inject
    public NukkitDBSystem(Locale locale, MySQLDB mySQLDB, SQLiteDB.Factory factory, PlanConfig config, PluginLogger logger) {
        this.locale = locale;
        this.mySQLDB = mySQLDB;
        this.factory = factory;
        this.config = config;
        this.logger = logger;
    }
}
