package com.brinefen.plan.storage.database;

import com.brinefen.plan.SubSystem;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import net.prinenix.plugin.server.PluginLogger;

/**
 * Opens the database that the config names in Database.Type: SQLite by default, or MySQL.
 */
public abstract class DBSystem implements SubSystem {

    private final Locale locale;
    private final MySQLDB mySQLDB;
    private final SQLiteDB.Factory sqLiteFactory;
    private final PlanConfig config;
    private final PluginLogger logger;
    private SQLDB database;

    protected DBSystem(Locale locale, MySQLDB mySQLDB, SQLiteDB.Factory sqLiteFactory, PlanConfig config, PluginLogger logger) {
        this.locale = locale;
        this.mySQLDB = mySQLDB;
        this.sqLiteFactory = sqLiteFactory;
        this.config = config;
        this.logger = logger;
    }

    public SQLDB getDatabase() {
        return database;
    }

    @Override
    public void enable() {
        String type = config.getString("Database.Type", "SQLite");
        database = DBType.MYSQL.getName().equalsIgnoreCase(type) ? mySQLDB : sqLiteFactory.usingDefaultFile();
        database.init();
        logger.info(locale.getString("Enable.Database") + " " + database.getType().getName());
    }

    @Override
    public void disable() {
        database.close();
    }
}
