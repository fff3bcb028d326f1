/*
 * A JVM shutdown hook: the nested Registrar task, run at once when tasks are registered, adds this
 * thread with Runtime.addShutdownHook, and at exit run hands over to ShutdownDataPreservation to
 * preserve the cached sessions.
 */
package com.brinefen.plan.gathering;


import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Preserves the open sessions when the JVM exits, with or without a disable of the plugin.
 */
@Singleton
public class ShutdownHook extends Thread {

    private final ShutdownDataPreservation shutdownDataPreservation;
    /**
     * Guarded by register's lock: the runtime rejects the same hook added twice with
     * IllegalArgumentException, so this flag makes a second call do nothing.
     */
    private boolean registered;

    @Inject
    public ShutdownHook(ShutdownDataPreservation shutdownDataPreservation) {
        super("Plan shutdown hook");
        this.shutdownDataPreservation = shutdownDataPreservation;
    }

    @Override
    public void run() {
        shutdownDataPreservation.preserveSessionsInCache();
    }

    synchronized void register() {
        if (registered) return;
        Runtime.getRuntime().addShutdownHook(this);
        registered = true;
    }

    @Singleton
    public static class Registrar extends TaskSystem.Task {

        private final ShutdownHook shutdownHook;

        @Inject
        public Registrar(ShutdownHook shutdownHook) {
            this.shutdownHook = shutdownHook;
        }

        @Override
        public void register(RunnableFactory runnableFactory) {
            // Run immediately, so the hook is in place from startup.
            runnableFactory.runNow(this);
        }

        @Override
        public void run() {
            shutdownHook.register();
        }
    }
}
