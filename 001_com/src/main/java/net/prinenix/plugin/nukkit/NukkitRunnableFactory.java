/*
 * Adapts RunnableFactory to Nukkit's ServerScheduler. Every call passes true as the last argument,
 * which asks for an asynchronous task, and ticks converts delays and periods from milliseconds.
 * Each returned handle cancels the one task that Nukkit handed back.
 */
package net.prinenix.plugin.nukkit;

import cn.nukkit.plugin.PluginBase;
import cn.nukkit.scheduler.ServerScheduler;
import net.prinenix.plugin.scheduling.RunnableFactory;

/**
 * Runs tasks as Nukkit's asynchronous tasks, which count time in ticks of 50 ms.
 */
public class NukkitRunnableFactory implements RunnableFactory {

    private static final long MS_PER_TICK = 50;

    private final PluginBase plugin;

    public NukkitRunnableFactory(PluginBase plugin) {
        this.plugin = plugin;
    }

    private ServerScheduler scheduler() {
        return plugin.getServer().getScheduler();
    }

    /**
     * Truncates to whole ticks: 1000 ms is 20, 75 ms is 1 and 40 ms is 0. The cast is needed
     * because Nukkit's scheduler takes int tick counts.
     */
    private static int ticks(long ms) {
        return (int) (ms / MS_PER_TICK);
    }

    @Override
    public ScheduledTask runNow(Runnable runnable) {
        return scheduler().scheduleTask(plugin, runnable, true)::cancel;
    }

    @Override
    public ScheduledTask runLater(Runnable runnable, long delayMs) {
        return scheduler().scheduleDelayedTask(plugin, runnable, ticks(delayMs), true)::cancel;
    }

    @Override
    public ScheduledTask runRepeating(Runnable runnable, long delayMs, long periodMs) {
        return scheduler().scheduleDelayedRepeatingTask(plugin, runnable, ticks(delayMs), ticks(periodMs), true)::cancel;
    }

    @Override
    public void cancelAllKnownTasks() {
        // Nukkit cancels all of a plugin's tasks at once; this factory is the plugin's only one.
        scheduler().cancelTask(plugin);
    }
}
