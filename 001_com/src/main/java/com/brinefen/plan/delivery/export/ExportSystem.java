/*
 * Connects exporting to the subsystem lifecycle: enabling only hands off to ExportScheduler, which
 * decides from config whether anything runs.
 */
package com.brinefen.plan.delivery.export;

import net.prinenix.plugin.scheduling.RunnableFactory;

import com.brinefen.plan.SubSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Starts the scheduled exports.
 */
@Singleton
public class ExportSystem implements SubSystem {

    private final Exporter exporter;
    private final ExportScheduler exportScheduler;
    private final RunnableFactory runnableFactory;

    @Inject
    public ExportSystem(Exporter exporter, ExportScheduler exportScheduler, RunnableFactory runnableFactory) {
        this.exporter = exporter;
        this.exportScheduler = exportScheduler;
        this.runnableFactory = runnableFactory;
    }

    @Override
    public void enable() {
        // Scheduling waits for enable rather than the constructor, so no export starts before the
        // subsystem is enabled.
        exportScheduler.schedule();
    }
}
