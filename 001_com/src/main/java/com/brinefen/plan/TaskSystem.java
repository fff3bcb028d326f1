package com.brinefen.plan;

import net.prinenix.plugin.scheduling.RunnableFactory;

import java.util.Set;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Registers each task with the host's scheduler on enable and cancels them on disable.
 */
@Singleton
public class TaskSystem implements SubSystem {

    private final RunnableFactory runnableFactory;
    private final Set<TaskSystem.Task> tasks;

    @Inject
    public TaskSystem(RunnableFactory runnableFactory, Set<TaskSystem.Task> tasks) {
        this.runnableFactory = runnableFactory;
        this.tasks = tasks;
    }

    @Override
    public void enable() {
        for (Task task : tasks) {
            task.register(runnableFactory);
        }
    }

    @Override
    public void disable() {
        runnableFactory.cancelAllKnownTasks();
    }

    /**
     * A job that runs on the host's scheduler; it chooses its own delay and period.
     */
    public abstract static class Task implements Runnable {

        public abstract void register(RunnableFactory runnableFactory);
    }
}
