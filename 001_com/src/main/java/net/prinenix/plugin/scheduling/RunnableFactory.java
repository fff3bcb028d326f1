/*
 * Lets platform-independent code schedule work without knowing the host. All times are in
 * milliseconds, and each call returns a handle that cancels that one task.
 */
package net.prinenix.plugin.scheduling;

/**
 * Runs work on the host's scheduler, off the server thread.
 */
public interface RunnableFactory {

    ScheduledTask runNow(Runnable runnable);

    ScheduledTask runLater(Runnable runnable, long delayMs);

    ScheduledTask runRepeating(Runnable runnable, long delayMs, long periodMs);

    /**
     * Cancels every task this factory has started.
     */
    void cancelAllKnownTasks();

    interface ScheduledTask {
        void cancel();
    }
}
