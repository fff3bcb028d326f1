package com.brinefen.plan.storage.upkeep;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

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
        runnableFactory.runLater(this, 60000L);
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("ExtensionDisableOnGameServerTask waits for the extensions issue");
    }
}
