/*
 * Runs once as soon as it is registered and then every 24 hours. Each run asks the sensor for the
 * current plugin list and passes it to a single plugin-version transaction. That transaction is
 * keyed by this server's UUID and stamped with the current time.
 */
package com.brinefen.plan.gathering.timed;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;

import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Records the installed plugins and their versions on start and then daily, as changes to the plugin history.
 */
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
        // There is no initial delay, so the first run happens at once; the period is 86,400,000
        // ms.
        runnableFactory.runRepeating(this, 0L, TimeUnit.DAYS.toMillis(1));
    }

    @Override
    public void run() {
        // The call to join() keeps run from returning until the transaction has finished.
        dbSystem.getDatabase().executeTransaction(Transactions.storePluginVersions(serverInfo.getServerUUID(),
                sensor.getInstalledPlugins(), System.currentTimeMillis())).join();
    }
}
