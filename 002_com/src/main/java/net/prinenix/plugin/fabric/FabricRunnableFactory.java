package net.prinenix.plugin.fabric;

import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.PluginLogger;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Fabric has no scheduler for mods, so the plugin runs its tasks on its own threads.
 */
public class FabricRunnableFactory implements RunnableFactory {

    private final PluginLogger logger;
    // Daemon threads: they must not keep a stopped server running.
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "Plan Task");
        thread.setDaemon(true);
        return thread;
    });
    private final Set<Future<?>> tasks = ConcurrentHashMap.newKeySet();

    public FabricRunnableFactory(PluginLogger logger) {
        this.logger = logger;
    }

    @Override
    public ScheduledTask runNow(Runnable runnable) {
        return track(executor.submit(logFailure(runnable)));
    }

    @Override
    public ScheduledTask runLater(Runnable runnable, long delayMs) {
        return track(executor.schedule(logFailure(runnable), delayMs, TimeUnit.MILLISECONDS));
    }

    @Override
    public ScheduledTask runRepeating(Runnable runnable, long delayMs, long periodMs) {
        return track(executor.scheduleAtFixedRate(logFailure(runnable), delayMs, periodMs, TimeUnit.MILLISECONDS));
    }

    @Override
    public void cancelAllKnownTasks() {
        tasks.forEach(task -> task.cancel(false));
        tasks.clear();
    }

    private ScheduledTask track(Future<?> task) {
        tasks.removeIf(Future::isDone);
        tasks.add(task);
        return () -> {
            task.cancel(false);
            tasks.remove(task);
        };
    }

    // The executor would swallow a task's exception and stop repeating it without a word.
    private Runnable logFailure(Runnable runnable) {
        return () -> {
            try {
                runnable.run();
            } catch (RuntimeException e) {
                logger.error("Task " + runnable.getClass().getName() + " failed: " + e, e);
            }
        };
    }
}
