/*
 * Runs background work on two thread pools that exist only between enable and disable.
 * Non-critical work goes to a pool of two threads and is cut short on disable. Critical work goes
 * to one thread, so it runs in the order it is submitted, and disable gives it time to finish. The
 * submit methods log a failure through the error logger and still return the future, so the caller
 * can chain on it or wait for it.
 */
package com.brinefen.plan.processing;

import com.brinefen.plan.SubSystem;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The executors that other parts hand work to: critical work (saving data) and the rest.
 */
@Singleton
public class Processing implements SubSystem {

    private final Locale locale;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;
    /**
     * Null until enable runs. Any submit before enable, or after disable, has no working pool to
     * run on.
     */
    private ExecutorService nonCriticalExecutor;
    private ExecutorService criticalExecutor;

    @Inject
    public Processing(Locale locale, PluginLogger logger, ErrorLogger errorLogger) {
        this.locale = locale;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    public CompletableFuture<Void> submitNonCritical(Runnable runnable) {
        // whenComplete returns a new future that completes with the same result or failure, after
        // the failure has been logged.
        return CompletableFuture.runAsync(runnable, nonCriticalExecutor).whenComplete(this::logFailure);
    }

    /**
     * Work whose result the caller waits for, such as a web route's JSON.
     */
    public <T> CompletableFuture<T> supplyNonCritical(Supplier<T> supplier) {
        // A failure here is not logged; it reaches the caller through the returned future.
        return CompletableFuture.supplyAsync(supplier, nonCriticalExecutor);
    }

    public CompletableFuture<Void> submitCritical(Runnable runnable) {
        // The single thread takes tasks one at a time, so two saves never overlap.
        return CompletableFuture.runAsync(runnable, criticalExecutor).whenComplete(this::logFailure);
    }

    private void logFailure(Void ignored, Throwable failure) {
        // runAsync wraps an exception thrown by the task in a CompletionException, so its cause is
        // the exception the task threw. The throwable itself is logged only when it has no cause.
        if (failure != null) errorLogger.error(failure.getCause() != null ? failure.getCause() : failure);
    }

    @Override
    public void enable() {
        // Both threads of the pool share one name, which is what shows in thread dumps and logs.
        nonCriticalExecutor = Executors.newFixedThreadPool(2, runnable -> new Thread(runnable, "Plan Non critical-pool"));
        criticalExecutor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "Plan Critical-pool"));
    }

    @Override
    public void disable() {
        // shutdownNow interrupts running tasks and drops the queued ones. shutdown lets the
        // critical queue drain but accepts no new work.
        nonCriticalExecutor.shutdownNow();
        criticalExecutor.shutdown();
        try {
            // Critical work saves data, so it gets time to finish.
            if (!criticalExecutor.awaitTermination(5, TimeUnit.SECONDS)) {
                logger.warn(locale.getString("Disable.Processing.Unfinished"));
                criticalExecutor.shutdownNow();
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the code that called disable can still see it.
            Thread.currentThread().interrupt();
        }
    }
}
