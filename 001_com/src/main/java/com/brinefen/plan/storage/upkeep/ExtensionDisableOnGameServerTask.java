/*
 * A minute after registration, looks up the extension names stored under this server's configured
 * name and, for each one the config does not enable, runs disableExtension and logs it. Each
 * disable is its own transaction and is waited on before the next name is handled.
 */
package com.brinefen.plan.storage.upkeep;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.queries.ExtensionQueries;
import com.brinefen.plan.storage.database.transactions.ExtensionTransactions;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * A minute after start, hides the values that this server's extensions stored before the config disabled them.
 */
@Singleton
public class ExtensionDisableOnGameServerTask extends TaskSystem.Task {

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final PluginLogger logger;

    @Inject
    public ExtensionDisableOnGameServerTask(PlanConfig config, DBSystem dbSystem, PluginLogger logger) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.logger = logger;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        // 60000 ms is one minute.
        runnableFactory.runLater(this, 60000L);
    }

    @Override
    public void run() {
        // The task is given no ServerInfo: the server is found by its configured name.
        String serverName = config.getString("Server.Name", "");
        SQLDB database = dbSystem.getDatabase();
        for (String pluginName : database.query(ExtensionQueries.fetchExtensionNames(serverName))) {
            // Enabled extensions are skipped, so their values stay as they are.
            if (config.isExtensionEnabled(pluginName)) continue;
            // join waits for this transaction, so the log line follows a finished write.
            database.executeTransaction(ExtensionTransactions.disableExtension(pluginName, serverName)).join();
            logger.info("Extension " + pluginName + " is disabled in the config: its values are no longer shown");
        }
    }
}
