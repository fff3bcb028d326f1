/*
 * Finds a UUID from a player name with a single fetchUUIDOf database query. It is the name branch
 * of Identifiers' player lookup. Matching rules such as case are left to that query.
 */
package com.brinefen.plan.identification;

import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Finds a player's UUID from their name, among the stored players.
 */
@Singleton
public class UUIDUtility {

    private final DBSystem dbSystem;
    private final ErrorLogger errorLogger;

    @Inject
    public UUIDUtility(DBSystem dbSystem, ErrorLogger errorLogger) {
        this.dbSystem = dbSystem;
        this.errorLogger = errorLogger;
    }

    public Optional<UUID> getUUIDOf(String playerName) {
        // Runs on the calling thread and returns the query's Optional result unchanged.
        return dbSystem.getDatabase().query(PlayerQueries.fetchUUIDOf(playerName));
    }
}
