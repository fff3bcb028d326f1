/*
 * Three volatile figures start at -1 and are overwritten by two nested repeating tasks. DiskTask
 * runs once a minute and RamAndCpuTask once a second. Readers such as the TPS counters get the
 * last written value, so they see -1 until the matching task has run once. Only the nested tasks
 * write these fields.
 */
package com.brinefen.plan.gathering.timed;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import com.sun.management.OperatingSystemMXBean;

import java.io.File;
import java.lang.management.ManagementFactory;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The latest CPU, RAM and disk figures, refreshed by its tasks, for the performance counters.
 */
@Singleton
public class SystemUsageBuffer {

    /**
     * These fields are volatile so that values written by the task threads are visible to the
     * threads reading a sample.
     */
    private volatile double cpu = -1;
    private volatile long ram = -1;
    private volatile long freeDiskSpace = -1;

    @Inject
    public SystemUsageBuffer() {
    }

    /**
     * Percent of the system's CPU in use, or -1 where the JVM can't tell.
     */
    public double getCpu() {
        return cpu;
    }

    /**
     * MB of memory the JVM uses.
     */
    public long getRam() {
        return ram;
    }

    /**
     * MB free on the disk the server runs on.
     */
    public long getFreeDiskSpace() {
        return freeDiskSpace;
    }

    /**
     * Bytes per MB, 1,048,576. Integer division truncates, so 5,000,000 bytes gives 4.
     */
    private static final long MB = 1024L * 1024L;

    @Singleton
    public static class DiskTask extends TaskSystem.Task {

        private final PlanConfig config;
        private final SystemUsageBuffer systemUsageBuffer;
        private final PluginLogger logger;
        private final ErrorLogger errorLogger;

        @Inject
        public DiskTask(PlanConfig config, SystemUsageBuffer systemUsageBuffer, PluginLogger logger, ErrorLogger errorLogger) {
            this.config = config;
            this.systemUsageBuffer = systemUsageBuffer;
            this.logger = logger;
            this.errorLogger = errorLogger;
        }

        @Override
        public void register(RunnableFactory runnableFactory) {
            // No initial delay, then a run every 60,000 ms.
            runnableFactory.runRepeating(this, 0L, 60000L);
        }

        @Override
        public void run() {
            // Usable bytes are divided down to whole MB.
            systemUsageBuffer.freeDiskSpace = new File("").getAbsoluteFile().getUsableSpace() / MB;
        }
    }

    @Singleton
    public static class RamAndCpuTask extends TaskSystem.Task {

        private final SystemUsageBuffer systemUsageBuffer;
        private final PluginLogger logger;

        @Inject
        public RamAndCpuTask(SystemUsageBuffer systemUsageBuffer, PluginLogger logger) {
            this.systemUsageBuffer = systemUsageBuffer;
            this.logger = logger;
        }

        @Override
        public void register(RunnableFactory runnableFactory) {
            // No initial delay, then a run every 1,000 ms, so RAM and CPU are at most about a
            // second old.
            runnableFactory.runRepeating(this, 0L, 1000L);
        }

        @Override
        public void run() {
            Runtime runtime = Runtime.getRuntime();
            // Heap in use is the memory currently taken for the heap minus its free part, in whole
            // MB.
            systemUsageBuffer.ram = (runtime.totalMemory() - runtime.freeMemory()) / MB;
            double load = ManagementFactory.getPlatformMXBean(OperatingSystemMXBean.class).getCpuLoad();
            // getCpuLoad gives a system-wide fraction from 0.0 to 1.0, or a negative value when it
            // is unavailable. A negative value becomes -1, and any other value becomes a percent,
            // so 0.25 becomes 25.0.
            systemUsageBuffer.cpu = load < 0 ? -1 : load * 100.0;
        }
    }
}
