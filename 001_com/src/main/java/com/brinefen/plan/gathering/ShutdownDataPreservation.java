package com.brinefen.plan.gathering;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ShutdownDataPreservation extends TaskSystem.Task {

    private final PlanFiles files;
    private final Locale locale;
    private final DBSystem dbSystem;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;
    private final ServerShutdownSave serverShutdownSave;

    @Inject
    public ShutdownDataPreservation(PlanFiles files, Locale locale, DBSystem dbSystem, PluginLogger logger, ErrorLogger errorLogger, ServerShutdownSave serverShutdownSave) {
        this.files = files;
        this.locale = locale;
        this.dbSystem = dbSystem;
        this.logger = logger;
        this.errorLogger = errorLogger;
        this.serverShutdownSave = serverShutdownSave;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        runnableFactory.runLater(this, 60000L);
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("ShutdownDataPreservation waits for the shutdown safety issue");
    }
}
