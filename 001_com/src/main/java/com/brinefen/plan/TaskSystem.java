/*
 * Starts every injected task with a wrapped RunnableFactory that turns each scheduled runnable
 * into a TrackedRun, so runs in progress can be counted. On disable it clears the enabled flag,
 * cancels all tasks through the real factory, and polls the count every 10 ms for at most 10
 * seconds. A run that starts after disable skips the task body because it checks the flag first.
 */
package com.brinefen.plan;

import net.prinenix.plugin.scheduling.RunnableFactory;

import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Registers each task with the host's scheduler on enable; on disable cancels them and waits for runs under way, so that
 * what they store reaches the database before it closes.
 */
@Singleton
public class TaskSystem implements SubSystem {

    private final RunnableFactory runnableFactory;
    private final Set<TaskSystem.Task> tasks;
    /**
     * The number of TrackedRun bodies under way across all threads; disable waits for it to reach
     * zero.
     */
    private final AtomicInteger running = new AtomicInteger();
    /**
     * Volatile so that scheduler threads see disable at once.
     */
    private volatile boolean enabled;

    @Inject
    public TaskSystem(RunnableFactory runnableFactory, Set<TaskSystem.Task> tasks) {
        this.runnableFactory = runnableFactory;
        this.tasks = tasks;
    }

    @Override
    public void enable() {
        enabled = true;
        // Tasks register through this wrapper, so every runnable they schedule is counted.
        // cancelAllKnownTasks passes straight through to the real factory.
        RunnableFactory tracking = new RunnableFactory() {
            public ScheduledTask runNow(Runnable runnable) {
                return runnableFactory.runNow(track(runnable));
            }

            public ScheduledTask runLater(Runnable runnable, long delayMs) {
                return runnableFactory.runLater(track(runnable), delayMs);
            }

            public ScheduledTask runRepeating(Runnable runnable, long delayMs, long periodMs) {
                return runnableFactory.runRepeating(track(runnable), delayMs, periodMs);
            }

            public void cancelAllKnownTasks() {
                runnableFactory.cancelAllKnownTasks();
            }
        };
        for (Task task : tasks) {
            task.register(tracking);
        }
    }

    /**
     * Makes one wrapper per scheduling call, so a repeating task is wrapped once and counted on
     * each of its runs.
     */
    private Runnable track(Runnable runnable) {
        return new TrackedRun(runnable, this);
    }

    /**
     * A run of a task that the task system counts while it lasts.
     */
    public record TrackedRun(Runnable task, TaskSystem taskSystem) implements Runnable {

        @Override
        public void run() {
            // Counted before the flag check, so disable also waits out a skipped run. The finally
            // keeps the count right when the task throws.
            taskSystem.running.incrementAndGet();
            try {
                // A run that starts after disable has cleared the flag does nothing.
                if (taskSystem.enabled) task.run();
            } finally {
                taskSystem.running.decrementAndGet();
            }
        }
    }

    @Override
    public void disable() {
        enabled = false;
        runnableFactory.cancelAllKnownTasks();
        // Sets the upper bound on the wait: 10 s becomes 10000 ms from now. A run still going
        // after that is left running, and disable returns.
        long until = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(10);
        while (running.get() > 0 && System.currentTimeMillis() < until) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting, leaving any runs under way
                // unfinished.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /**
     * A job that runs on the host's scheduler; it chooses its own delay and period.
     */
    public abstract static class Task implements Runnable {

        /**
         * Each task calls runNow, runLater or runRepeating on the factory it is given, choosing
         * its own delay and period in milliseconds.
         */
        public abstract void register(RunnableFactory runnableFactory);
    }
}
