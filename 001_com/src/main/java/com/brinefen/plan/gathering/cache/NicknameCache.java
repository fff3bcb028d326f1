/*
 * Keeps each online player's display name in memory. The join consumer fills it and the leave
 * consumer clears it. On a miss, the newest nickname stored for this server is read from the
 * database and cached.
 */
package com.brinefen.plan.gathering.cache;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.Schema;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The display name each online player last had, so that only a changed one is stored as a nickname.
 */
@Singleton
public class NicknameCache {

    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final ErrorLogger errorLogger;
    /**
     * Concurrent, so lookups and updates can come from different threads. As a ConcurrentHashMap,
     * it takes no null name.
     */
    private final Map<UUID, String> displayNames = new ConcurrentHashMap<>();

    @Inject
    public NicknameCache(DBSystem dbSystem, ServerInfo serverInfo, ErrorLogger errorLogger) {
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.errorLogger = errorLogger;
    }

    public void updateDisplayName(UUID playerUUID, String displayName) {
        displayNames.put(playerUUID, displayName);
    }

    public void removeDisplayName(UUID playerUUID) {
        displayNames.remove(playerUUID);
    }

    /**
     * The cached display name, or else the nickname last stored on this server.
     */
    public Optional<String> getDisplayName(UUID playerUUID) {
        // The memory hit comes first, so the database is only read for players with no entry here.
        String cached = displayNames.get(playerUUID);
        if (cached != null) return Optional.of(cached);
        try {
            // Newest row first (last_used DESC), and only the first row is read. Example:
            // nicknames used at 100 and 500 give the one from 500.
            Optional<String> stored = dbSystem.getDatabase().query(connection -> {
                try (PreparedStatement statement = connection.prepareStatement("SELECT nickname FROM " + Schema.NICKNAMES
                        + " WHERE uuid=? AND server_uuid=? ORDER BY last_used DESC")) {
                    statement.setString(1, playerUUID.toString());
                    // Only nicknames stored under this server's UUID count, not ones from other
                    // servers.
                    statement.setString(2, serverInfo.getServerUUID().toString());
                    try (ResultSet set = statement.executeQuery()) {
                        return set.next() ? Optional.of(set.getString("nickname")) : Optional.<String>empty();
                    }
                }
            });
            // Caches the stored name, so later calls skip the query until removeDisplayName is
            // called for the player.
            stored.ifPresent(name -> displayNames.put(playerUUID, name));
            return stored;
        } catch (RuntimeException e) {
            errorLogger.error(e);
            return Optional.empty();
        }
    }
}
