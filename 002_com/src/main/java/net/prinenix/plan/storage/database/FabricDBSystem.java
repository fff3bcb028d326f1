/*
 * Gives the injector a singleton DBSystem for Fabric. It passes the locale, the MySQL database,
 * the SQLite factory, the config and the logger straight to DBSystem and adds no behaviour of its
 * own.
 */
package net.prinenix.plan.storage.database;

import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.MySQLDB;
import com.brinefen.plan.storage.database.SQLiteDB;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class FabricDBSystem extends DBSystem {

    @Inject
    public FabricDBSystem(Locale locale, MySQLDB mySQLDB, SQLiteDB.Factory factory, PlanConfig config, PluginLogger logger) {
        super(locale, mySQLDB, factory, config, logger);
    }
}
