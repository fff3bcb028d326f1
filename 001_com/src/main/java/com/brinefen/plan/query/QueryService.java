/*
 * Gives other plugins a way to run their own SQL on this plugin's database and to hear when data
 * is removed. The service comes from a static lookup and exists only while the plugin is enabled.
 */
package com.brinefen.plan.query;

import com.brinefen.plan.ApiServices;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

/**
 * SQL of other plugins against this plugin's database, with its values as parameters, and word of removed data.
 */
public interface QueryService {

    /**
     * @throws IllegalStateException while the plugin is not enabled
     */
    static QueryService getInstance() {
        return ApiServices.getService(QueryService.class);
    }

    /**
     * SQLite or MySQL.
     */
    String getDBType();

    /**
     * The UUID that identifies this server in the database, as ServerInfo reports it.
     */
    UUID getServerUUID();

    /**
     * Runs on the caller's thread: the function sets the statement's parameters, executes it and reads the result.
     */
    <T> T query(String sql, StatementFunction<T> performQuery);

    /**
     * Queued with this plugin's own writes: the function sets the statement's parameters, and the statement is executed.
     */
    CompletableFuture<Void> execute(String sql, StatementSetter setParameters);

    /**
     * Told the UUID of each player whose data is removed.
     */
    void subscribeToPlayerRemoveEvent(Consumer<UUID> eventListener);

    /**
     * Told when all gathered data is cleared.
     */
    void subscribeDataClearEvent(Runnable eventListener);

    /**
     * Like java.util.function.Function, but it may throw SQLException, so JDBC calls in the lambda
     * need no try block.
     */
    interface StatementFunction<T> {
        T apply(PreparedStatement statement) throws SQLException;
    }

    /**
     * Like Consumer, but it may throw SQLException while setting parameters.
     */
    interface StatementSetter {
        void accept(PreparedStatement statement) throws SQLException;
    }
}
