/*
 * Schedules the plugin's tasks on Fabric. runNow hands a task straight to a cached pool of daemon
 * threads. runLater and runRepeating turn milliseconds into ticks and park a TickTask in a set
 * that the end-of-tick callback walks once per server tick. A due TickTask hands its runnable to
 * the same pool, then either rearms itself or leaves the set. cancelAllKnownTasks empties that set
 * and cancels the runNow futures without interrupting work that has already started.
 */
package net.prinenix.plugin.fabric;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.PluginLogger;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Fabric has no scheduler for mods, so the plugin keeps its own: delays and periods are counted in the server's ticks
 * (50 ms each while the server keeps up, as Bukkit counts them), so that a task run each tick sees the server's real
 * tick rate; the work itself runs on the plugin's threads, off the server thread.
 */
public class FabricRunnableFactory implements RunnableFactory {

    /**
     * Delays are floored to whole ticks: 120 ms becomes 2 ticks, and anything under 50 ms becomes
     * 0.
     */
    private static final long MS_PER_TICK = 50;

    private final PluginLogger logger;
    // Daemon threads: they must not keep a stopped server running. A slow task holds up no other.
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "Plan Task");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Holds only runNow futures, so cancelAllKnownTasks can cancel them; runs started by a
     * TickTask are not tracked here.
     */
    private final Set<Future<?>> started = ConcurrentHashMap.newKeySet();
    /**
     * Concurrent set because the tick callback walks it on the server thread while other threads
     * add and remove tasks, and a one-shot task even removes itself during that walk.
     */
    private final Set<TickTask> waiting = ConcurrentHashMap.newKeySet();

    public FabricRunnableFactory(PluginLogger logger) {
        this.logger = logger;
        // Hooked once per factory and never removed; cancelling only empties the set this callback
        // walks.
        ServerTickEvents.END_SERVER_TICK.register(server -> waiting.forEach(TickTask::tick));
    }

    @Override
    public ScheduledTask runNow(Runnable runnable) {
        Future<?> task = executor.submit(logFailure(runnable));
        // Dropping finished futures on each call keeps the set from growing with every task ever
        // run.
        started.removeIf(Future::isDone);
        started.add(task);
        return () -> {
            // With false, a task that is already running finishes; only one that has not started
            // yet is stopped.
            task.cancel(false);
            started.remove(task);
        };
    }

    @Override
    public ScheduledTask runLater(Runnable runnable, long delayMs) {
        return schedule(new TickTask(logFailure(runnable), delayMs / MS_PER_TICK, 0));
    }

    @Override
    public ScheduledTask runRepeating(Runnable runnable, long delayMs, long periodMs) {
        // For example, runRepeating(r, 0, 60000) gives 0 delay ticks, which the TickTask raises to
        // 1, and a period of 1200 ticks.
        return schedule(new TickTask(logFailure(runnable), delayMs / MS_PER_TICK, periodMs / MS_PER_TICK));
    }

    @Override
    public void cancelAllKnownTasks() {
        waiting.clear();
        started.forEach(task -> task.cancel(false));
        started.clear();
    }

    private ScheduledTask schedule(TickTask task) {
        waiting.add(task);
        // Cancelling removes the task from the waiting set; a run already handed to the pool still
        // goes on.
        return () -> waiting.remove(task);
    }

    /**
     * A task waiting for its tick; a period of 0 runs it once. Only the server thread counts its ticks.
     */
    private final class TickTask {
        private final Runnable runnable;
        private final long periodTicks;
        /**
         * Only tick changes this, and tick runs on the server thread, so no lock is needed.
         */
        private long ticksLeft;

        private TickTask(Runnable runnable, long delayTicks, long periodTicks) {
            this.runnable = runnable;
            this.periodTicks = periodTicks;
            // A delay of 0 is the next tick, as on Bukkit.
            this.ticksLeft = Math.max(1, delayTicks);
        }

        private void tick() {
            // With 2 delay ticks, the first tick leaves 1 and returns, and the second tick reaches
            // 0 and runs the task.
            if (--ticksLeft > 0) return;
            // With a period of 3, the task then runs on every third tick.
            if (periodTicks > 0) ticksLeft = periodTicks;
            else waiting.remove(this);
            // The tick never waits for the work, so the next run starts on schedule even if the
            // last one is still going.
            executor.execute(runnable);
        }
    }

    // The executor would swallow a task's exception without a word.
    private Runnable logFailure(Runnable runnable) {
        return () -> {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                // Only RuntimeException is caught, so an Error still reaches the pool thread.
                logger.error("Task " + runnable.getClass().getName() + " failed: " + e, e);
            }
        };
    }
}
