package com.brinefen.plan.storage.database;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.PluginLogger;

import plan.dagger.Lazy;
import plan.dev.vankka.dependencydownload.ApplicationDependencyManager;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

public class SQLiteDB {

    @Singleton
    public static class Factory {

        private final Locale locale;
        private final PlanConfig config;
        private final PlanFiles files;
        // Lazy: the server info loads the server from this database.
        private final Lazy<ServerInfo> serverInfo;
        private final RunnableFactory runnableFactory;
        private final PluginLogger logger;
        private final ErrorLogger errorLogger;
        private final ApplicationDependencyManager applicationDependencyManager;

        @Inject
        public Factory(Locale locale, PlanConfig config, PlanFiles files, Lazy<ServerInfo> serverInfo, RunnableFactory runnableFactory, PluginLogger logger, ErrorLogger errorLogger, ApplicationDependencyManager applicationDependencyManager) {
            this.locale = locale;
            this.config = config;
            this.files = files;
            this.serverInfo = serverInfo;
            this.runnableFactory = runnableFactory;
            this.logger = logger;
            this.errorLogger = errorLogger;
            this.applicationDependencyManager = applicationDependencyManager;
        }
    }
}
