/*
 * Adapts RunnableFactory to BungeeCord's TaskScheduler, which takes times with a unit, so
 * milliseconds pass through unconverted and keep full precision. Each handle's cancel is bound to
 * the ScheduledTask that BungeeCord returned, so it stops only that task.
 */
package net.prinenix.plugin.bungee;

import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.scheduler.TaskScheduler;
import net.prinenix.plugin.scheduling.RunnableFactory;

import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on the proxy's scheduler, which runs them off the network threads.
 */
public class BungeeRunnableFactory implements RunnableFactory {

    private final Plugin plugin;

    public BungeeRunnableFactory(Plugin plugin) {
        this.plugin = plugin;
    }

    private TaskScheduler scheduler() {
        return plugin.getProxy().getScheduler();
    }

    @Override
    public ScheduledTask runNow(Runnable runnable) {
        return scheduler().runAsync(plugin, runnable)::cancel;
    }

    @Override
    public ScheduledTask runLater(Runnable runnable, long delayMs) {
        return scheduler().schedule(plugin, runnable, delayMs, TimeUnit.MILLISECONDS)::cancel;
    }

    @Override
    public ScheduledTask runRepeating(Runnable runnable, long delayMs, long periodMs) {
        // The first run comes after delayMs and then one every periodMs; a daily check from the
        // start passes 0 and 86,400,000.
        return scheduler().schedule(plugin, runnable, delayMs, periodMs, TimeUnit.MILLISECONDS)::cancel;
    }

    @Override
    public void cancelAllKnownTasks() {
        // Only this factory schedules for the plugin, so the plugin's tasks are the ones it started.
        scheduler().cancel(plugin);
    }
}
