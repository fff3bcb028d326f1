/*
 * Gives the gathering tests two helpers. One turns a player name into the UUID the hosts give it.
 * The other opens the SQLite file a run left behind, runs one parameterised query and returns the
 * rows as maps keyed by lower-case column label.
 */
package com.brinefen.plan.gathering;

import org.sqlite.JDBC;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;

/**
 * Reads what a host run stored in its SQLite database.
 */
public class StoredRows {

    /**
     * The private constructor keeps the class from being instantiated; only the static methods are
     * used.
     */
    private StoredRows() {
    }

    /**
     * The UUID that an offline-mode server, and each host stand-in, gives a player's name.
     */
    public static UUID uuidOf(String playerName) {
        // nameUUIDFromBytes builds a name-based, MD5, version 3 UUID, so the same name always maps
        // to the same UUID. The name's case changes the result, which is why each test uses the
        // exact case it sent to the host.
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + playerName).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Each row of the query, column label (lower case) to value.
     */
    public static List<Map<String, Object>> query(Path databaseFile, String sql, Object... values) throws SQLException {
        // The SQLite driver is created directly rather than found through DriverManager. Each call
        // opens its own connection, and it closes with the statement once the rows are read.
        try (Connection connection = new JDBC().connect("jdbc:sqlite:" + databaseFile.toAbsolutePath(), new Properties());
             PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                // UUIDs are bound as their string form so they compare equal to the text stored in
                // uuid columns. Other values are bound as given, and parameters are numbered from
                // 1.
                statement.setObject(i + 1, values[i] instanceof UUID ? values[i].toString() : values[i]);
            }
            try (ResultSet set = statement.executeQuery()) {
                List<Map<String, Object>> rows = new ArrayList<>();
                while (set.next()) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    for (int column = 1; column <= set.getMetaData().getColumnCount(); column++) {
                        // Labels are lower-cased so tests can use lower-case keys, and
                        // LinkedHashMap keeps column order. Values are whatever the driver
                        // returns, for example an Integer for whole numbers and a Double for
                        // averages, which is why the tests compare 80 and 80.0.
                        row.put(set.getMetaData().getColumnLabel(column).toLowerCase(), set.getObject(column));
                    }
                    rows.add(row);
                }
                return rows;
            }
        }
    }
}
