/*
 * Supplies what the components take from a platform, and host builds proxy implementations of host
 * interfaces from a map of method names to values. Nothing handed to the scheduler ever runs: each
 * task is only added to the public scheduled list, and each listener only to the listeners list.
 * Tests read those lists or run a recorded task themselves.
 */
package com.brinefen.plan;

import net.prinenix.plugin.JarPluginInformation;
import net.prinenix.plugin.PlatformAbstractionLayer;
import net.prinenix.plugin.PluginInformation;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.JavaUtilPluginLogger;
import net.prinenix.plugin.server.Listeners;
import net.prinenix.plugin.server.PluginLogger;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

/**
 * A platform layer for building components in a test: resources from the build's classpath, a data folder
 * of the test's, a java.util.logging logger, and a scheduler and listener registry that only record what they were handed.
 */
public class TestPlatform implements PlatformAbstractionLayer {

    /**
     * Copy-on-write lists let tests iterate them while entries are added or cleared.
     */
    public final List<Runnable> scheduled = new CopyOnWriteArrayList<>();
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    private final File dataFolder;

    public TestPlatform(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    /**
     * A host object that answers the named methods with the given values and refuses any other call.
     */
    public static <T> T host(Class<T> type, Map<String, Object> answers) {
        // Answers are matched by method name alone, so overloads share one answer. toString,
        // equals and hashCode also reach this handler and throw unless they are named. An answer
        // of the wrong type fails at the call with a ClassCastException.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (!answers.containsKey(method.getName())) throw new UnsupportedOperationException(method.toString());
            return answers.get(method.getName());
        }));
    }

    @Override
    public PluginLogger getPluginLogger() {
        // Each call wraps the same named logger in a new wrapper.
        return new JavaUtilPluginLogger(Logger.getLogger("Plan"));
    }

    @Override
    public Listeners getListeners() {
        // Every call returns a new registry, but all of them share the one listeners list.
        return new Listeners() {
            public void registerListener(Object listener) {
                listeners.add(listener);
            }

            public void unregisterListener(Object listener) {
                listeners.remove(listener);
            }

            public void unregisterListeners() {
                listeners.clear();
            }
        };
    }

    @Override
    public RunnableFactory getRunnableFactory() {
        // One handle is returned for every task, and cancelling it clears all recorded tasks, not
        // just the one it was returned for.
        RunnableFactory.ScheduledTask task = () -> scheduled.clear();
        return new RunnableFactory() {
            public ScheduledTask runNow(Runnable runnable) {
                // A TaskSystem.TrackedRun is unwrapped to its task(), so tests find the task
                // object itself in the list.
                scheduled.add(runnable instanceof TaskSystem.TrackedRun run ? run.task() : runnable);
                return task;
            }

            // Delays and periods are ignored; all three methods only record the runnable.
            public ScheduledTask runLater(Runnable runnable, long delayMs) {
                return runNow(runnable);
            }

            public ScheduledTask runRepeating(Runnable runnable, long delayMs, long periodMs) {
                return runNow(runnable);
            }

            public void cancelAllKnownTasks() {
                scheduled.clear();
            }
        };
    }

    @Override
    public PluginInformation getPluginInformation() {
        // Resources are read through the test classloader, so they come from the test classpath,
        // while files go to the given folder.
        return new JarPluginInformation(dataFolder, TestPlatform.class.getClassLoader()::getResourceAsStream);
    }
}
