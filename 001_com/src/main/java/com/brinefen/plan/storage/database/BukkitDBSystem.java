/*
 * Bukkit's database system, which passes all of its injected parts to DBSystem unchanged.
 */
package com.brinefen.plan.storage.database;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class BukkitDBSystem extends DBSystem {

    @Inject
    public BukkitDBSystem(Locale locale, MySQLDB mySQLDB, SQLiteDB.Factory factory, PlanConfig config, PluginLogger logger) {
        // Adds nothing of its own, so DBSystem decides all the behavior.
        super(locale, mySQLDB, factory, config, logger);
    }
}
