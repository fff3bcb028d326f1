// Stand-in for the Bukkit server's scheduler, which cannot be had here: runs tasks on real threads.
package standin.bukkit;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

class HostScheduler implements BukkitScheduler {

    private static final long MS_PER_TICK = 50;

    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(4);
    private final Map<Future<?>, Plugin> tasks = new ConcurrentHashMap<>();

    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        return runTaskLaterAsynchronously(plugin, task, 0);
    }

    @Override
    public BukkitTask runTaskLaterAsynchronously(Plugin plugin, Runnable task, long delay) {
        // Delays count 50 ms of wall time per tick, where Bukkit counts server ticks, which come
        // late when the server lags.
        return track(plugin, executor.schedule(guard(plugin, task), delay * MS_PER_TICK, TimeUnit.MILLISECONDS));
    }

    @Override
    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delay, long period) {
        return track(plugin, executor.scheduleAtFixedRate(guard(plugin, task),
                delay * MS_PER_TICK, period * MS_PER_TICK, TimeUnit.MILLISECONDS));
    }

    @Override
    public void cancelTasks(Plugin plugin) {
        tasks.forEach((task, owner) -> {
            if (owner == plugin) cancel(task);
        });
    }

    private BukkitTask track(Plugin plugin, Future<?> task) {
        tasks.keySet().removeIf(Future::isDone);
        tasks.put(task, plugin);
        // The returned task can only cancel, where Bukkit's BukkitTask also gives its id, its
        // owner and whether it is cancelled.
        return () -> cancel(task);
    }

    private void cancel(Future<?> task) {
        task.cancel(false);
        tasks.remove(task);
    }

    // As the server does, a failing task is logged and a repeating one keeps its schedule.
    private Runnable guard(Plugin plugin, Runnable task) {
        return () -> {
            try {
                task.run();
            } catch (Throwable e) {
                plugin.getLogger().log(Level.WARNING, "Plugin " + plugin.getDescription().getFullName()
                        + " generated an exception while executing task", e);
            }
        };
    }
}
