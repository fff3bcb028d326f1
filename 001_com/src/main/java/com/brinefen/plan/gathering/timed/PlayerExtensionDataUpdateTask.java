/*
 * Factory is the injected entry point for this task. Its runFor method wraps a player UUID in a
 * new task and hands it to the scheduler to run at once. The task's only work is to ask the
 * extension service to refresh that player's values.
 */
package com.brinefen.plan.gathering.timed;

import com.brinefen.plan.extension.ExtensionSvc;
import com.brinefen.plan.gathering.PlayerGatheringTasks;
import com.brinefen.plan.settings.config.PlanConfig;
import net.prinenix.plugin.scheduling.RunnableFactory;

import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Gathers a player's values from the registered extensions, on the host's scheduler after they join.
 */
public class PlayerExtensionDataUpdateTask implements Runnable {

    private final ExtensionSvc extensionSvc;
    private final UUID playerUUID;

    /**
     * The constructor is private, so tasks can only be built through Factory, which supplies the
     * extension service.
     */
    private PlayerExtensionDataUpdateTask(ExtensionSvc extensionSvc, UUID playerUUID) {
        this.extensionSvc = extensionSvc;
        this.playerUUID = playerUUID;
    }

    @Override
    public void run() {
        extensionSvc.updatePlayerValues(playerUUID);
    }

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

        public void runFor(UUID playerUUID) {
            // Each call creates a new task, and repeated calls for the same player are not merged.
            runnableFactory.runNow(new PlayerExtensionDataUpdateTask(extensionSvc, playerUUID));
        }
    }
}
