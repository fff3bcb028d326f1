package com.brinefen.plan;

import net.prinenix.plugin.scheduling.RunnableFactory;

import java.util.Set;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class TaskSystem {

    private final RunnableFactory runnableFactory;
    private final Set<TaskSystem.Task> tasks;

    @Inject
    public TaskSystem(RunnableFactory runnableFactory, Set<TaskSystem.Task> tasks) {
        this.runnableFactory = runnableFactory;
        this.tasks = tasks;
    }

    /**
     * A job that runs on the host's scheduler.
     */
    public abstract static class Task {
    }
}
