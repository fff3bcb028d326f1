/*
 * Runs other plugins' async work on the non-critical pool of Processing, so it shares those two
 * threads with this plugin's own non-critical work.
 */
package com.brinefen.plan.settings;

import com.brinefen.plan.processing.Processing;

import java.util.concurrent.CompletableFuture;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class SchedulerSvc implements SchedulerService {

    private final Processing processing;

    @Inject
    public SchedulerSvc(Processing processing) {
        this.processing = processing;
    }

    @Override
    public CompletableFuture<Void> runAsync(Runnable work) {
        // A failure is logged by Processing; on disable, running work is interrupted and queued
        // work is dropped.
        return processing.submitNonCritical(work);
    }
}
