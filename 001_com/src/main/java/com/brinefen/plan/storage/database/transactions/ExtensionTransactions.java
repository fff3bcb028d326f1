/*
 * Builds the transactions that write extension values. storeValues makes sure the plugin and
 * provider rows exist through idOf, marks the plugin updated and enabled, and replaces each
 * provider's values for one player or for the server. disableExtension sets the disabled flag,
 * which the next storeValues clears.
 */
package com.brinefen.plan.storage.database.transactions;

import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.Schema;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.UUID;

import static com.brinefen.plan.storage.database.transactions.Transactions.execute;

/**
 * The writes of the values that other plugins' data extensions give.
 */
public class ExtensionTransactions {

    private ExtensionTransactions() {
        // Static factories only.
    }

    /**
     * What one provider method answered: one value, or a group provider's groups.
     */
    public record ProviderValue(String provider, String text, String type, List<String> values) {
    }

    /**
     * Stores what an extension's providers answered for a player, or for the server where playerUUID is null; each provider's
     * values replace its earlier ones. The extension's rows are made on first use, so that a cleared database fills again.
     */
    public static SQLDB.Transaction storeValues(UUID serverUUID, String pluginName, UUID playerUUID, List<ProviderValue> values) {
        return connection -> {
            // The plugin row is keyed by name and server UUID; serverUUID must not be null, since
            // toString is called on it.
            long pluginId = idOf(connection, Schema.EXTENSION_PLUGINS, "name", "server_uuid", pluginName, serverUUID.toString());
            // Setting disabled back to false here is what undoes disableExtension once the
            // extension stores values again.
            execute(connection, "UPDATE " + Schema.EXTENSION_PLUGINS + " SET last_updated=?, disabled=? WHERE id=?", System.currentTimeMillis(), false, pluginId);
            for (ProviderValue value : values) {
                // Providers are keyed by plugin id and name, so the same provider name under two
                // plugins gets two rows.
                long providerId = idOf(connection, Schema.EXTENSION_PROVIDERS, "plugin_id", "name", pluginId, value.provider());
                execute(connection, "UPDATE " + Schema.EXTENSION_PROVIDERS + " SET text=?, type=? WHERE id=?", value.text(), value.type(), providerId);
                // A null playerUUID needs IS NULL, because uuid=? with a null parameter matches no
                // rows in SQL.
                if (playerUUID == null) {
                    execute(connection, "DELETE FROM " + Schema.EXTENSION_VALUES + " WHERE provider_id=? AND uuid IS NULL", providerId);
                } else {
                    execute(connection, "DELETE FROM " + Schema.EXTENSION_VALUES + " WHERE provider_id=? AND uuid=?", providerId, playerUUID);
                }
                // Deleting first and then inserting makes the new list replace the old one; an
                // empty list leaves the provider with no values for that player or server.
                for (String stored : value.values()) {
                    execute(connection, "INSERT INTO " + Schema.EXTENSION_VALUES + " (provider_id, uuid, value) VALUES (?, ?, ?)", providerId, playerUUID, stored);
                }
            }
        };
    }

    /**
     * Hides the values of an extension of the server with this name, until it stores values again.
     */
    public static SQLDB.Transaction disableExtension(String pluginName, String serverName) {
        // The server is found by name through a subquery, so every server with that name has the
        // plugin disabled.
        return connection -> execute(connection, "UPDATE " + Schema.EXTENSION_PLUGINS + " SET disabled=?, last_updated=? WHERE name=? AND server_uuid IN (SELECT uuid FROM "
                + Schema.SERVERS + " WHERE name=?)", true, System.currentTimeMillis(), pluginName, serverName);
    }

    /**
     * The id of the row with these two key values, inserted first when missing.
     */
    private static long idOf(Connection connection, String table, String keyColumn, String secondKeyColumn, Object key, Object secondKey) throws SQLException {
        // Looks the row up first and inserts only when nothing was found, then reads the new id
        // from the generated keys.
        try (PreparedStatement statement = connection.prepareStatement("SELECT id FROM " + table + " WHERE " + keyColumn + "=? AND " + secondKeyColumn + "=?")) {
            statement.setObject(1, key);
            statement.setObject(2, secondKey);
            try (ResultSet set = statement.executeQuery()) {
                if (set.next()) return set.getLong(1);
            }
        }
        try (PreparedStatement statement = connection.prepareStatement("INSERT INTO " + table + " (" + keyColumn + ", " + secondKeyColumn + ") VALUES (?, ?)",
                Statement.RETURN_GENERATED_KEYS)) {
            statement.setObject(1, key);
            statement.setObject(2, secondKey);
            statement.executeUpdate();
            try (ResultSet keys = statement.getGeneratedKeys()) {
                keys.next();
                return keys.getLong(1);
            }
        }
    }
}
