package com.brinefen.plan.gathering.timed;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class BanStatusUpkeepTask extends TaskSystem.Task {

    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final ServerSensor<?> sensor;

    @Inject
    public BanStatusUpkeepTask(DBSystem dbSystem, ServerInfo serverInfo, ServerSensor<?> sensor) {
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.sensor = sensor;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        runnableFactory.runRepeating(this, 60000L, 3600000L);
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("BanStatusUpkeepTask waits for the sessions issue");
    }
}
