/*
 * Adapts RunnableFactory to Bukkit's scheduler. Every task is asynchronous, and each returned
 * handle's cancel is bound to the one BukkitTask that the call created.
 */
package net.prinenix.plugin.bukkit;

import net.prinenix.plugin.scheduling.RunnableFactory;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Runs the plugin's work as Bukkit's asynchronous tasks; Bukkit counts time in ticks of 50 ms.
 */
public class BukkitRunnableFactory implements RunnableFactory {

    private static final long MS_PER_TICK = 50;

    private final JavaPlugin plugin;

    public BukkitRunnableFactory(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    private BukkitScheduler scheduler() {
        return plugin.getServer().getScheduler();
    }

    @Override
    public ScheduledTask runNow(Runnable runnable) {
        return scheduler().runTaskAsynchronously(plugin, runnable)::cancel;
    }

    @Override
    public ScheduledTask runLater(Runnable runnable, long delayMs) {
        // Integer division truncates: 1000 ms becomes 20 ticks, 120 ms becomes 2 ticks (100 ms),
        // and any delay under 50 ms becomes 0.
        return scheduler().runTaskLaterAsynchronously(plugin, runnable, delayMs / MS_PER_TICK)::cancel;
    }

    @Override
    public ScheduledTask runRepeating(Runnable runnable, long delayMs, long periodMs) {
        // A daily period of 86,400,000 ms becomes 1,728,000 ticks.
        return scheduler().runTaskTimerAsynchronously(plugin, runnable, delayMs / MS_PER_TICK, periodMs / MS_PER_TICK)::cancel;
    }

    @Override
    public void cancelAllKnownTasks() {
        // Cancels every task of the plugin, whichever code scheduled it.
        scheduler().cancelTasks(plugin);
    }
}
