package com.brinefen.plan.commands;

import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.file.PlanFiles;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class TabCompleteCache {

    private final Processing processing;
    private final PlanFiles files;
    private final DBSystem dbSystem;
    private final ServerSensor<?> sensor;

    @Inject
    public TabCompleteCache(Processing processing, PlanFiles files, DBSystem dbSystem, ServerSensor<?> sensor) {
        this.processing = processing;
        this.files = files;
        this.dbSystem = dbSystem;
        this.sensor = sensor;
    }
}
