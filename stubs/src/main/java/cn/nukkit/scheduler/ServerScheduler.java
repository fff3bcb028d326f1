// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.scheduler;

import cn.nukkit.plugin.Plugin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs plugins' tasks; delays and periods are in ticks of 50 ms, as in Nukkit.
 * The stand-in has no main thread, so every task runs on the pool as asynchronous ones do in Nukkit.
 */
public class ServerScheduler {

    private static final long MS_PER_TICK = 50;

    /**
     * Up to two tasks can run at the same time here; Nukkit runs synchronous tasks one after
     * another on its main thread.
     */
    private final ScheduledExecutorService pool = Executors.newScheduledThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "Nukkit Asynchronous Task Handler");
        thread.setDaemon(true);
        return thread;
    });
    private final Map<Plugin, List<TaskHandler>> tasks = new ConcurrentHashMap<>();

    public TaskHandler scheduleTask(Plugin plugin, Runnable task, boolean asynchronous) {
        return add(plugin, pool.submit(logFailure(plugin, task)));
    }

    public TaskHandler scheduleDelayedTask(Plugin plugin, Runnable task, int delay, boolean asynchronous) {
        return add(plugin, pool.schedule(logFailure(plugin, task), delay * MS_PER_TICK, TimeUnit.MILLISECONDS));
    }

    public TaskHandler scheduleDelayedRepeatingTask(Plugin plugin, Runnable task, int delay, int period, boolean asynchronous) {
        return add(plugin, pool.scheduleAtFixedRate(logFailure(plugin, task), delay * MS_PER_TICK, period * MS_PER_TICK, TimeUnit.MILLISECONDS));
    }

    public void cancelTask(Plugin plugin) {
        List<TaskHandler> handlers = tasks.remove(plugin);
        if (handlers != null) handlers.forEach(TaskHandler::cancel);
    }

    private TaskHandler add(Plugin plugin, Future<?> future) {
        TaskHandler handler = new TaskHandler(future);
        tasks.computeIfAbsent(plugin, key -> new CopyOnWriteArrayList<>()).add(handler);
        return handler;
    }

    // Nukkit logs a failing task and keeps repeating it.
    private Runnable logFailure(Plugin plugin, Runnable task) {
        return () -> {
            try {
                task.run();
            } catch (Throwable e) {
                System.out.println("[CRITICAL] Could not execute task " + task.getClass().getName()
                        + " of " + plugin.getDescription().getName() + ": " + e);
                e.printStackTrace(System.out);
            }
        };
    }
}
