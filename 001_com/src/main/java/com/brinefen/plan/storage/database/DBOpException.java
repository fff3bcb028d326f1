/*
 * Unchecked wrapper around SQLException, so database failures pass through lambdas that cannot
 * throw checked exceptions.
 */
package com.brinefen.plan.storage.database;

import java.sql.SQLException;

/**
 * A database operation that failed.
 */
public class DBOpException extends RuntimeException {

    public DBOpException(SQLException cause) {
        // Keeps the SQL message as its own, and keeps the SQLException as the cause for its error
        // code and state.
        super(cause.getMessage(), cause);
    }
}
