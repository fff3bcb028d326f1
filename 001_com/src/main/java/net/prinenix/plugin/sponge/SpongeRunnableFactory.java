/*
 * Adapts RunnableFactory to a Sponge Scheduler. task starts a builder bound to the plugin, each
 * scheduling call adds a delay or interval, and submit builds the task and returns a handle bound
 * to that one Sponge task. Because every task is built with the plugin, cancelAllKnownTasks finds
 * them all through scheduler.tasks(plugin).
 */
package net.prinenix.plugin.sponge;

import net.prinenix.plugin.scheduling.RunnableFactory;
import org.spongepowered.api.scheduler.Scheduler;
import org.spongepowered.api.scheduler.Task;
import org.spongepowered.plugin.PluginContainer;

import java.time.Duration;

/**
 * Runs tasks on Sponge's async scheduler, which keeps track of each plugin's tasks.
 */
public class SpongeRunnableFactory implements RunnableFactory {

    private final PluginContainer plugin;
    private final Scheduler scheduler;

    public SpongeRunnableFactory(PluginContainer plugin, Scheduler scheduler) {
        this.plugin = plugin;
        this.scheduler = scheduler;
    }

    @Override
    public ScheduledTask runNow(Runnable runnable) {
        // With no delay or interval, the task runs once, as soon as the scheduler picks it up.
        return submit(task(runnable));
    }

    @Override
    public ScheduledTask runLater(Runnable runnable, long delayMs) {
        return submit(task(runnable).delay(Duration.ofMillis(delayMs)));
    }

    @Override
    public ScheduledTask runRepeating(Runnable runnable, long delayMs, long periodMs) {
        return submit(task(runnable).delay(Duration.ofMillis(delayMs)).interval(Duration.ofMillis(periodMs)));
    }

    @Override
    public void cancelAllKnownTasks() {
        scheduler.tasks(plugin).forEach(org.spongepowered.api.scheduler.ScheduledTask::cancel);
    }

    private Task.Builder task(Runnable runnable) {
        return Task.builder().plugin(plugin).execute(runnable);
    }

    private ScheduledTask submit(Task.Builder task) {
        return scheduler.submit(task.build())::cancel;
    }
}
