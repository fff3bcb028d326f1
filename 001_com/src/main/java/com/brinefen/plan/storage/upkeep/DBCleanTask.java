package com.brinefen.plan.storage.upkeep;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.query.QuerySvc;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class DBCleanTask extends TaskSystem.Task {

    private final PlanConfig config;
    private final Locale locale;
    private final DBSystem dbSystem;
    private final QuerySvc querySvc;
    private final ServerInfo serverInfo;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public DBCleanTask(PlanConfig config, Locale locale, DBSystem dbSystem, QuerySvc querySvc, ServerInfo serverInfo, PluginLogger logger, ErrorLogger errorLogger) {
        this.config = config;
        this.locale = locale;
        this.dbSystem = dbSystem;
        this.querySvc = querySvc;
        this.serverInfo = serverInfo;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        runnableFactory.runRepeating(this, 120000L, 3600000L);
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("DBCleanTask waits for the upkeep issue");
    }
}
