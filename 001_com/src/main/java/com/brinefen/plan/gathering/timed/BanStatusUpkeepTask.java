/*
 * Brings the stored ban flags of this server's players in line with the host's ban list. First it
 * reads every uuid and banned pair kept for this server. Then it takes the sensor's current set of
 * banned players and, in one transaction, updates only the rows whose flag differs. The run ends
 * only after the writes finish.
 */
package com.brinefen.plan.gathering.timed;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.Schema;
import com.brinefen.plan.storage.database.transactions.Transactions;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Stores the ban state of the server's known players as the host's ban list has it now.
 */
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
        // Hands the task to the factory to run repeatedly with the two given timings; each run
        // rereads everything, so the timings only change how soon a ban shows.
        runnableFactory.runRepeating(this, 60000L, 3600000L);
    }

    @Override
    public void run() {
        UUID serverUUID = serverInfo.getServerUUID();
        // The read happens outside the write transaction, so the ban list is compared against the
        // rows as they were when this query ran.
        Map<UUID, Boolean> stored = dbSystem.getDatabase().query(connection -> {
            try (PreparedStatement statement = connection.prepareStatement("SELECT uuid, banned FROM " + Schema.USER_INFO + " WHERE server_uuid=?")) {
                statement.setString(1, serverUUID.toString());
                try (ResultSet set = statement.executeQuery()) {
                    Map<UUID, Boolean> banned = new HashMap<>();
                    while (set.next()) banned.put(UUID.fromString(set.getString("uuid")), set.getBoolean("banned"));
                    return banned;
                }
            }
        });
        Set<UUID> bannedNow = sensor.getBannedPlayers();
        dbSystem.getDatabase().executeTransaction(connection -> {
            // Only stored players are checked. A player banned on the host who has no row for this
            // server is ignored, and an empty result writes nothing.
            for (Map.Entry<UUID, Boolean> player : stored.entrySet()) {
                boolean banned = bannedNow.contains(player.getKey());
                // Example: stored {A: false, B: true} with A banned now updates A to true and B to
                // false; a player whose flag already matches is left untouched.
                if (banned != player.getValue()) Transactions.updateBanStatus(player.getKey(), serverUUID, banned).execute(connection);
            }
        }).join();
    }
}
