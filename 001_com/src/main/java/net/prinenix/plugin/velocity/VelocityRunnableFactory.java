/*
 * Adapts RunnableFactory to Velocity's Scheduler. Each call builds a task for the plugin, sets a
 * delay and repeat in milliseconds where given, schedules it, and returns a handle bound to that
 * scheduled task.
 */
package net.prinenix.plugin.velocity;

import com.velocitypowered.api.scheduler.Scheduler;
import net.prinenix.plugin.scheduling.RunnableFactory;

import java.util.concurrent.TimeUnit;

public class VelocityRunnableFactory implements RunnableFactory {

    private final Object plugin;
    private final Scheduler scheduler;

    public VelocityRunnableFactory(Object plugin, Scheduler scheduler) {
        this.plugin = plugin;
        this.scheduler = scheduler;
    }

    @Override
    public ScheduledTask runNow(Runnable runnable) {
        return scheduler.buildTask(plugin, runnable).schedule()::cancel;
    }

    @Override
    public ScheduledTask runLater(Runnable runnable, long delayMs) {
        return scheduler.buildTask(plugin, runnable).delay(delayMs, TimeUnit.MILLISECONDS).schedule()::cancel;
    }

    @Override
    public ScheduledTask runRepeating(Runnable runnable, long delayMs, long periodMs) {
        // The first run comes after delayMs and then one every periodMs; no conversion to ticks is
        // needed because the builder takes a TimeUnit.
        return scheduler.buildTask(plugin, runnable).delay(delayMs, TimeUnit.MILLISECONDS)
                .repeat(periodMs, TimeUnit.MILLISECONDS).schedule()::cancel;
    }

    @Override
    public void cancelAllKnownTasks() {
        // The proxy knows every task this plugin has scheduled.
        scheduler.tasksByPlugin(plugin).forEach(task -> task.cancel());
    }
}
