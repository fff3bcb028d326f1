package net.prinenix.plan.gathering.timed;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plugin.server.Listeners;

import plan.javax.inject.Inject;

public class FabricPingCounter extends TaskSystem.Task {

    private final Listeners listeners;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final DedicatedServer dedicatedServer;

    @Inject
    public FabricPingCounter(Listeners listeners, PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo, DedicatedServer dedicatedServer) {
        this.listeners = listeners;
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.dedicatedServer = dedicatedServer;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        runnableFactory.runRepeating(this, 60000L, 2000L);
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("FabricPingCounter waits for the ping issue");
    }
}
