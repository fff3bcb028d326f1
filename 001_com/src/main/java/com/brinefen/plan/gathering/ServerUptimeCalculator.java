/*
 * Computes uptime from the server's TPS samples: it reads their dates newest first and walks back
 * while each step is at most GAP, so the oldest date reached marks when the server came up.
 */
package com.brinefen.plan.gathering;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.Schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * How long a server has been up: since the last gap in its minute samples.
 */
@Singleton
public class ServerUptimeCalculator {

    // Samples come each minute; a longer gap means the server was down.
    private static final long GAP = TimeUnit.MINUTES.toMillis(3);

    private final DBSystem dbSystem;

    @Inject
    public ServerUptimeCalculator(ServerInfo serverInfo, DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    /**
     * @return empty when the server's last sample is older than a gap, so it is down now
     */
    public Optional<Long> getServerUptimeMillis(UUID serverUUID, long now) {
        return dbSystem.getDatabase().query(connection -> {
            try (PreparedStatement statement = connection.prepareStatement("SELECT date FROM " + Schema.TPS + " WHERE server_uuid=? ORDER BY date DESC")) {
                statement.setString(1, serverUUID.toString());
                try (ResultSet set = statement.executeQuery()) {
                    long upSince = now;
                    while (set.next()) {
                        long date = set.getLong("date");
                        // Example: now 1,000,000 and samples at 940,000, 880,000 and 400,000 ms:
                        // upSince moves to 940,000 and then 880,000, the 480,000 step exceeds
                        // 180,000 and stops the walk, and the uptime is 120,000 ms.
                        if (upSince - date > GAP) break;
                        upSince = date;
                    }
                    // upSince stays at now when there are no samples or the newest is more than
                    // GAP old.
                    return upSince == now ? Optional.<Long>empty() : Optional.of(now - upSince);
                }
            }
        });
    }
}
