package com.brinefen.plan.storage.database;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Creates the tables that are missing; later jobs add theirs here.
 */
public class Schema {

    public static final String SERVERS = "plan_servers";
    public static final String USERS = "plan_users";

    private Schema() {
        // Static SQL only.
    }

    static void create(Connection connection, DBType type) throws SQLException {
        try (Statement statement = connection.createStatement()) {
            statement.execute("CREATE TABLE IF NOT EXISTS " + SERVERS + " ("
                    + "id " + type.getIdColumn() + ", "
                    + "uuid VARCHAR(36) NOT NULL UNIQUE, "
                    + "name VARCHAR(100), "
                    + "web_address VARCHAR(100), "
                    + "is_installed BOOLEAN NOT NULL DEFAULT TRUE, "
                    + "is_proxy BOOLEAN NOT NULL DEFAULT FALSE, "
                    + "plan_version VARCHAR(18))");
            statement.execute("CREATE TABLE IF NOT EXISTS " + USERS + " ("
                    + "id " + type.getIdColumn() + ", "
                    + "uuid VARCHAR(36) NOT NULL UNIQUE, "
                    + "registered BIGINT NOT NULL, "
                    + "name VARCHAR(36) NOT NULL)");
        }
    }
}
