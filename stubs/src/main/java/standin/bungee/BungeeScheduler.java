// Stand-in for the BungeeCord proxy's task scheduler: plugin tasks run on the plugin's own threads, now, later or repeatedly.
package standin.bungee;

import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.scheduler.ScheduledTask;
import net.md_5.bungee.api.scheduler.TaskScheduler;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

final class BungeeScheduler {

    // The timer only hands tasks over, so a long task never holds up another.
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final Map<Plugin, Set<Future<?>>> tasksByPlugin = new ConcurrentHashMap<>();
    private final Logger logger;

    BungeeScheduler(Logger logger) {
        this.logger = logger;
    }

    TaskScheduler asTaskScheduler() {
        return (TaskScheduler) Proxy.newProxyInstance(TaskScheduler.class.getClassLoader(), new Class<?>[]{TaskScheduler.class},
                (self, method, args) -> {
                    // Cancelling by task id or by ScheduledTask falls through to the switch and
                    // throws, where BungeeCord's scheduler cancels that one task.
                    if (method.getName().equals("cancel") && args[0] instanceof Plugin plugin) return cancel(plugin);
                    return switch (method.getName()) {
                        case "runAsync" -> schedule((Plugin) args[0], (Runnable) args[1], 0, 0, TimeUnit.MILLISECONDS);
                        case "schedule" -> args.length == 4
                                ? schedule((Plugin) args[0], (Runnable) args[1], (long) args[2], 0, (TimeUnit) args[3])
                                : schedule((Plugin) args[0], (Runnable) args[1], (long) args[2], (long) args[3], (TimeUnit) args[4]);
                        default -> throw BungeeHost.notPlayed();
                    };
                });
    }

    private ScheduledTask schedule(Plugin owner, Runnable task, long delay, long period, TimeUnit unit) {
        Runnable run = () -> owner.getExecutorService().execute(() -> {
            try {
                task.run();
            } catch (Throwable e) {
                logger.log(Level.SEVERE, "Task " + task + " encountered an exception", e);
            }
        });
        Future<?> future = period > 0 ? timer.scheduleWithFixedDelay(run, delay, period, unit) : timer.schedule(run, delay, unit);
        Set<Future<?>> tasks = tasksByPlugin.computeIfAbsent(owner, plugin -> ConcurrentHashMap.newKeySet());
        tasks.removeIf(Future::isDone);
        tasks.add(future);
        return (ScheduledTask) Proxy.newProxyInstance(ScheduledTask.class.getClassLoader(), new Class<?>[]{ScheduledTask.class},
                (self, method, args) -> {
                    // Only cancel works, where BungeeCord's ScheduledTask also answers its id,
                    // owner and task.
                    if (!method.getName().equals("cancel")) throw BungeeHost.notPlayed();
                    future.cancel(false);
                    tasks.remove(future);
                    return null;
                });
    }

    private int cancel(Plugin owner) {
        Set<Future<?>> tasks = tasksByPlugin.remove(owner);
        if (tasks == null) return 0;
        // Counts only the tasks that had not yet run out.
        return (int) tasks.stream().filter(future -> future.cancel(false)).count();
    }
}
