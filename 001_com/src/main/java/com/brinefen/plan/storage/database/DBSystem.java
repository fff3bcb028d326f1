/*
 * Picks, opens and holds the one database the plugin runs on. enable reads Database.Type, inits
 * the chosen database and keeps it for getDatabase until disable closes it. openDatabase gives a
 * database of a named type without changing the running one, and hotswap makes a given database
 * the running one. The platform subclasses only supply the injected parts.
 */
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
        // Any type but MySQL, in any case, gives SQLite: "Postgres" opens the SQLite file here,
        // where openDatabase would throw instead.
        database = DBType.MYSQL.getName().equalsIgnoreCase(type) ? mySQLDB : sqLiteFactory.usingDefaultFile();
        database.init();
        logger.info(locale.getString("Enable.Database") + " " + database.getType().getName());
    }

    @Override
    public void disable() {
        database.close();
    }

    /**
     * The running database if it is of the named type, else that database opened anew: the caller closes one it did not get
     * from getDatabase().
     */
    public SQLDB openDatabase(String typeName) {
        DBType type = DBType.getForName(typeName);
        // The running database is handed back as it is, so the caller must not close it.
        if (database.getType() == type) return database;
        SQLDB opened = type == DBType.MYSQL ? mySQLDB : sqLiteFactory.usingDefaultFile();
        opened.init();
        return opened;
    }

    /**
     * Runs on another database from now on, closing the one before.
     */
    public void hotswap(SQLDB newDatabase) {
        SQLDB old = database;
        database = newDatabase;
        // Passing the running database again closes nothing.
        if (old != newDatabase) old.close();
    }
}
