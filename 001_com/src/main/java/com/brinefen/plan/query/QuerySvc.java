/*
 * Carries out the query service by handing SQL to the database that DBSystem currently holds.
 * Reads run on the caller's thread. Writes go in as transactions and return a future. The listener
 * lists are filled by other plugins through subscribe. playerRemoved and dataCleared then call
 * every listener in the order it subscribed.
 */
package com.brinefen.plan.query;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import java.sql.PreparedStatement;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Data queries for other plugins, and the listeners that are told when data is removed.
 */
@Singleton
public class QuerySvc implements QueryService {

    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final ErrorLogger errorLogger;
    /**
     * Copy-on-write, so a listener can subscribe from any thread while a notification loop runs.
     * The loop walks a snapshot, and a listener added during it is first called on the next event.
     */
    private final List<Consumer<UUID>> playerRemoveSubscribers = new CopyOnWriteArrayList<>();
    private final List<Runnable> clearSubscribers = new CopyOnWriteArrayList<>();

    @Inject
    public QuerySvc(PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo, ErrorLogger errorLogger) {
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.errorLogger = errorLogger;
    }

    @Override
    public String getDBType() {
        // Looks up the database on each call, so the answer follows whichever database DBSystem
        // holds at that moment.
        return dbSystem.getDatabase().getType().getName();
    }

    @Override
    public UUID getServerUUID() {
        return serverInfo.getServerUUID();
    }

    @Override
    public <T> T query(String sql, StatementFunction<T> performQuery) {
        return dbSystem.getDatabase().query(connection -> {
            // Try-with-resources closes the statement as soon as the function returns. Under JDBC
            // that also closes any ResultSet from it, so the function must read its rows before
            // returning.
            try (PreparedStatement statement = connection.prepareStatement(sql)) {
                return performQuery.apply(statement);
            }
        });
    }

    @Override
    public CompletableFuture<Void> execute(String sql, StatementSetter setParameters) {
        // The returned future is the one executeTransaction gives back, so the write finishes
        // later, not when this method returns.
        return dbSystem.getDatabase().executeTransaction(connection -> {
            try (PreparedStatement statement = connection.prepareStatement(sql)) {
                setParameters.accept(statement);
                // execute is used so that any statement kind works; its boolean result is not
                // looked at.
                statement.execute();
            }
        });
    }

    @Override
    public void subscribeToPlayerRemoveEvent(Consumer<UUID> eventListener) {
        playerRemoveSubscribers.add(eventListener);
    }

    @Override
    public void subscribeDataClearEvent(Runnable eventListener) {
        clearSubscribers.add(eventListener);
    }

    /**
     * Tells the listeners that a player's data was removed; a failing listener is logged and the others still hear it.
     */
    public void playerRemoved(UUID playerUUID) {
        for (Consumer<UUID> subscriber : playerRemoveSubscribers) {
            try {
                subscriber.accept(playerUUID);
            } catch (RuntimeException e) {
                // Only RuntimeException is caught. An Error from a listener leaves the loop, and
                // the listeners after it are not called.
                errorLogger.error(e);
            }
        }
    }

    /**
     * Tells the clear listeners, with the same per-listener error handling as playerRemoved.
     */
    public void dataCleared() {
        for (Runnable subscriber : clearSubscribers) {
            try {
                subscriber.run();
            } catch (RuntimeException e) {
                errorLogger.error(e);
            }
        }
    }
}
