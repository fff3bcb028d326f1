/*
 * Builds one performance sample for a proxy every minute and writes it through a storeTPS
 * transaction, waiting for the write to finish. The player count comes from the sensor. CPU, RAM
 * and free disk are whatever SystemUsageBuffer's tasks last recorded.
 */
package com.brinefen.plan.gathering.timed;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Stores a proxy's performance sample each minute: players and system usage, as a proxy has no ticks.
 */
@Singleton
public class ProxyTPSCounter extends TaskSystem.Task {

    private final ServerSensor<?> sensor;
    private final SystemUsageBuffer systemUsageBuffer;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public ProxyTPSCounter(ServerSensor<?> sensor, SystemUsageBuffer systemUsageBuffer, DBSystem dbSystem, ServerInfo serverInfo, PluginLogger logger, ErrorLogger errorLogger) {
        this.sensor = sensor;
        this.systemUsageBuffer = systemUsageBuffer;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        // The first run comes one minute after registration, and later runs follow every 60,000
        // ms.
        runnableFactory.runRepeating(this, 60000L, 60000L);
    }

    @Override
    public void run() {
        try {
            // Tick rate, tick lengths, entities and chunks are passed as null. CPU, RAM or disk
            // can still be -1 if the buffer's tasks have not yet written them, or if the JVM
            // cannot report CPU.
            dbSystem.getDatabase().executeTransaction(Transactions.storeTPS(serverInfo.getServerUUID(), new TPS(System.currentTimeMillis(),
                    null, null, null, sensor.getOnlinePlayerCount(), systemUsageBuffer.getCpu(), systemUsageBuffer.getRam(),
                    null, null, systemUsageBuffer.getFreeDiskSpace()))).join();
        } catch (RuntimeException e) {
            // Exceptions from the sensor, the buffer reads or the write are logged here and do not
            // escape run.
            errorLogger.error(e);
        }
    }
}
