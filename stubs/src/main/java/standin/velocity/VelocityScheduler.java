// Stand-in for the Velocity proxy's scheduler: a timer thread hands the tasks to a pool of worker threads.
package standin.velocity;

import com.velocitypowered.api.scheduler.ScheduledTask;
import com.velocitypowered.api.scheduler.Scheduler;

import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public class VelocityScheduler implements Scheduler {

    private final Logger logger;
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private final Set<Task> tasks = ConcurrentHashMap.newKeySet();

    public VelocityScheduler(Logger logger) {
        this.logger = logger;
    }

    @Override
    public TaskBuilder buildTask(Object plugin, Runnable runnable) {
        // Takes any plugin object; Velocity rejects one that is not a loaded plugin.
        return new Builder(plugin, runnable);
    }

    @Override
    public Collection<ScheduledTask> tasksByPlugin(Object plugin) {
        // May include tasks that already finished or were cancelled, since they are dropped only
        // when another task is scheduled; Velocity drops a one-shot task once it has run.
        return tasks.stream().filter(task -> task.plugin() == plugin).collect(Collectors.toList());
    }

    public void shutdown() {
        timer.shutdownNow();
        workers.shutdownNow();
    }

    private record Task(Object plugin, Future<?> timing) implements ScheduledTask {
        @Override
        public void cancel() {
            timing.cancel(false);
        }
    }

    private final class Builder implements TaskBuilder {

        private final Object plugin;
        private final Runnable runnable;
        private long delayMs;
        private long repeatMs;

        private Builder(Object plugin, Runnable runnable) {
            this.plugin = plugin;
            this.runnable = runnable;
        }

        @Override
        public TaskBuilder delay(long time, TimeUnit unit) {
            delayMs = unit.toMillis(time);
            return this;
        }

        @Override
        public TaskBuilder repeat(long time, TimeUnit unit) {
            repeatMs = unit.toMillis(time);
            return this;
        }

        @Override
        public ScheduledTask schedule() {
            // A failing run is logged; a repeating task keeps its later runs.
            Runnable start = () -> workers.execute(() -> {
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    logger.log(Level.SEVERE, "Exception in task " + runnable, e);
                }
            });
            Future<?> timing = repeatMs > 0
                    ? timer.scheduleAtFixedRate(start, delayMs, repeatMs, TimeUnit.MILLISECONDS)
                    : timer.schedule(start, delayMs, TimeUnit.MILLISECONDS);
            // Tasks that have run their course are forgotten, so the set stays small.
            tasks.removeIf(task -> task.timing().isDone());
            Task task = new Task(plugin, timing);
            tasks.add(task);
            return task;
        }
    }
}
