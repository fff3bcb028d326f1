package com.brinefen.plan.api;

import com.brinefen.plan.identification.UUIDUtility;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The API that other plugins call.
 */
public interface PlanAPI {

    @Singleton
    class PlanAPIHolder {

        private final DBSystem dbSystem;
        private final UUIDUtility uuidUtility;
        private final PluginLogger logger;
        private final ErrorLogger errorLogger;

        @Inject
        public PlanAPIHolder(DBSystem dbSystem, UUIDUtility uuidUtility, PluginLogger logger, ErrorLogger errorLogger) {
            this.dbSystem = dbSystem;
            this.uuidUtility = uuidUtility;
            this.logger = logger;
            this.errorLogger = errorLogger;
        }
    }
}
