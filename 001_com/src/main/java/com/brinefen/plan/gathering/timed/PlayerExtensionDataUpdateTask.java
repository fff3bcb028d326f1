package com.brinefen.plan.gathering.timed;

import com.brinefen.plan.extension.ExtensionSvc;
import com.brinefen.plan.gathering.PlayerGatheringTasks;
import com.brinefen.plan.settings.config.PlanConfig;
import net.prinenix.plugin.scheduling.RunnableFactory;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

public class PlayerExtensionDataUpdateTask {

    @Singleton
    public static class Factory {

        private final PlanConfig config;
        private final PlayerGatheringTasks playerGatheringTasks;
        private final RunnableFactory runnableFactory;
        private final ExtensionSvc extensionSvc;

        @Inject
        public Factory(PlanConfig config, PlayerGatheringTasks playerGatheringTasks, RunnableFactory runnableFactory, ExtensionSvc extensionSvc) {
            this.config = config;
            this.playerGatheringTasks = playerGatheringTasks;
            this.runnableFactory = runnableFactory;
            this.extensionSvc = extensionSvc;
        }
    }
}
