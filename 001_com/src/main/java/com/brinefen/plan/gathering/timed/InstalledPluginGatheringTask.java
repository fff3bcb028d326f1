package com.brinefen.plan.gathering.timed;

import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class InstalledPluginGatheringTask extends TaskSystem.Task {

    private final ServerSensor<?> sensor;
    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;

    @Inject
    public InstalledPluginGatheringTask(ServerSensor<?> sensor, ServerInfo serverInfo, DBSystem dbSystem) {
        this.sensor = sensor;
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
    }
}
