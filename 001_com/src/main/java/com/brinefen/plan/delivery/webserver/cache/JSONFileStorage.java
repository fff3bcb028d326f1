package com.brinefen.plan.delivery.webserver.cache;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class JSONFileStorage implements JSONStorage {

    private final PlanFiles files;
    private final Formatters formatters;
    private final PluginLogger logger;

    @Inject
    public JSONFileStorage(PlanFiles files, Formatters formatters, PluginLogger logger) {
        this.files = files;
        this.formatters = formatters;
        this.logger = logger;
    }

    @Singleton
    public static class CleanTask extends TaskSystem.Task {

        private final PlanConfig config;
        private final JSONFileStorage jSONFileStorage;

        @Inject
        public CleanTask(PlanConfig config, JSONFileStorage jSONFileStorage) {
            this.config = config;
            this.jSONFileStorage = jSONFileStorage;
        }

        @Override
        public void register(RunnableFactory runnableFactory) {
            runnableFactory.runRepeating(this, 120000L, 3600000L);
        }

        @Override
        public void run() {
            throw new UnsupportedOperationException("CleanTask waits for the JSON cache issue");
        }
    }
}
