package com.brinefen.plan.gathering.timed;

import net.prinenix.plugin.scheduling.RunnableFactory;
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

    @Override
    public void register(RunnableFactory runnableFactory) {
        runnableFactory.runLater(this, 60000L);
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("InstalledPluginGatheringTask waits for the plugin history issue");
    }
}
