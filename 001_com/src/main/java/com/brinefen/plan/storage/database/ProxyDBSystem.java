/*
 * Enables the database the way DBSystem does, but on a proxy, then warns when the result is
 * SQLite.
 */
package com.brinefen.plan.storage.database;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ProxyDBSystem extends DBSystem {

    /**
     * These are its own copies, because the DBSystem fields of the same names are private and this
     * class cannot reach them.
     */
    private final Locale locale;
    private final PluginLogger logger;

    @Inject
    public ProxyDBSystem(PlanConfig config, Locale locale, MySQLDB mySQLDB, SQLiteDB.Factory factory, PluginLogger logger) {
        super(locale, mySQLDB, factory, config, logger);
        this.locale = locale;
        this.logger = logger;
    }

    @Override
    public void enable() {
        // Runs first, so getDatabase below holds the database that was just opened and inited.
        super.enable();
        // A network is the servers that share one MySQL database; a proxy's own SQLite file has no game servers in it.
        if (getDatabase().getType() == DBType.SQLITE) logger.warn(locale.getString("Enable.Database.ProxyAlone"));
    }
}
