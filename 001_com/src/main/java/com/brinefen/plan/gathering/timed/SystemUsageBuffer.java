package com.brinefen.plan.gathering.timed;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class SystemUsageBuffer {

    @Inject
    public SystemUsageBuffer() {
    }

    @Singleton
    public static class DiskTask extends TaskSystem.Task {

        private final PlanConfig config;
        private final SystemUsageBuffer systemUsageBuffer;
        private final PluginLogger logger;
        private final ErrorLogger errorLogger;

        @Inject
        public DiskTask(PlanConfig config, SystemUsageBuffer systemUsageBuffer, PluginLogger logger, ErrorLogger errorLogger) {
            this.config = config;
            this.systemUsageBuffer = systemUsageBuffer;
            this.logger = logger;
            this.errorLogger = errorLogger;
        }

        @Override
        public void register(RunnableFactory runnableFactory) {
            runnableFactory.runRepeating(this, 60000L, 60000L);
        }

        @Override
        public void run() {
            throw new UnsupportedOperationException("DiskTask waits for the server performance issue");
        }
    }

    @Singleton
    public static class RamAndCpuTask extends TaskSystem.Task {

        private final SystemUsageBuffer systemUsageBuffer;
        private final PluginLogger logger;

        @Inject
        public RamAndCpuTask(SystemUsageBuffer systemUsageBuffer, PluginLogger logger) {
            this.systemUsageBuffer = systemUsageBuffer;
            this.logger = logger;
        }

        @Override
        public void register(RunnableFactory runnableFactory) {
            runnableFactory.runRepeating(this, 60000L, 1000L);
        }

        @Override
        public void run() {
            throw new UnsupportedOperationException("RamAndCpuTask waits for the server performance issue");
        }
    }
}
