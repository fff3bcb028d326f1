/*
 * Base of both databases: subclasses supply a fresh connection and their type, and SQLDB does the
 * rest. init must run before executeTransaction, because init creates the single thread that all
 * transactions queue on. query opens and closes its own connection on the calling thread, so reads
 * never wait behind that queue. close lets queued transactions finish.
 */
package com.brinefen.plan.storage.database;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/**
 * A database reached over JDBC: queries answer on the caller's thread, transactions run in order on the database's own thread.
 */
public abstract class SQLDB {

    /**
     * Created by init with one thread, so transactions commit in the order they were submitted.
     */
    private ExecutorService transactionExecutor;

    /**
     * A new connection for one query or transaction; the caller closes it.
     */
    protected abstract Connection getConnection() throws SQLException;

    public abstract DBType getType();

    public void init() {
        // Fails fast on a wrong address or password, before anything is queued.
        try (Connection connection = getConnection()) {
            Schema.create(connection, getType());
        } catch (SQLException e) {
            throw new DBOpException(e);
        }
        transactionExecutor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, "Plan " + getType().getName() + "-transaction-thread"));
    }

    public <T> T query(Query<T> query) {
        try (Connection connection = getConnection()) {
            return query.executeQuery(connection);
        } catch (SQLException e) {
            throw new DBOpException(e);
        }
    }

    public CompletableFuture<Void> executeTransaction(Transaction transaction) {
        // A SQLException from the transaction rolls back and is rethrown, then wrapped twice, so
        // the future completes exceptionally with a CompletionException around a DBOpException.
        return CompletableFuture.runAsync(() -> {
            try (Connection connection = getConnection()) {
                // With auto-commit off, every statement of the transaction commits or rolls back
                // together.
                connection.setAutoCommit(false);
                try {
                    transaction.execute(connection);
                    connection.commit();
                } catch (SQLException e) {
                    connection.rollback();
                    throw e;
                }
            } catch (SQLException e) {
                throw new CompletionException(new DBOpException(e));
            }
        }, transactionExecutor);
    }

    /**
     * Queued transactions still run. After 20 seconds it returns even if some have not finished,
     * and later executeTransaction calls are rejected by the shut-down executor.
     */
    public void close() {
        if (transactionExecutor != null) {
            transactionExecutor.shutdown();
            try {
                transactionExecutor.awaitTermination(20, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @FunctionalInterface
    public interface Query<T> {
        T executeQuery(Connection connection) throws SQLException;
    }

    @FunctionalInterface
    public interface Transaction {
        void execute(Connection connection) throws SQLException;
    }
}
