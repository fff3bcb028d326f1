/*
 * Builds SQLDB.Query lambdas that read server registrations, plus each server's plugin version
 * changes and allowlist bounces. The general fetchServers(column, value) reads full Server
 * objects. The installed-only, all-servers and single-server lookups run it on the same connection
 * and combine or filter its results in Java. The row-listing queries map each row to a record and
 * return lists in a fixed order.
 */
package com.brinefen.plan.storage.database.queries;

import com.brinefen.plan.identification.Server;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.Schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

/**
 * Reads the registered servers, and what each recorded of its plugins and allowlist.
 */
public class ServerQueries {

    private ServerQueries() {
        // Static factories only.
    }

    public record PluginChange(String name, String version, long modified) {
    }

    public record AllowlistBounce(UUID playerUUID, String name, int times, long lastBounce) {
    }

    public record ServerRow(String name, UUID uuid, boolean installed) {
    }

    /**
     * Every server ever registered, installed or not.
     */
    public static SQLDB.Query<List<ServerRow>> fetchServerList() {
        // One ServerRow per registration, ordered by the table's id.
        return connection -> {
            try (PreparedStatement statement = connection.prepareStatement("SELECT name, uuid, is_installed FROM " + Schema.SERVERS + " ORDER BY id");
                 ResultSet set = statement.executeQuery()) {
                List<ServerRow> servers = new ArrayList<>();
                while (set.next()) servers.add(new ServerRow(set.getString("name"), UUID.fromString(set.getString("uuid")), set.getBoolean("is_installed")));
                return servers;
            }
        };
    }

    public static SQLDB.Query<List<Server>> fetchServers() {
        // Only rows whose is_installed column equals true.
        return fetchServers("is_installed", true);
    }

    /**
     * Every server, installed or not.
     */
    public static SQLDB.Query<List<Server>> fetchAllServers() {
        // Two queries run on the same connection: installed servers first, then the rest, each
        // ordered by id. The combined list is therefore not sorted by id across the two.
        return connection -> {
            List<Server> servers = new ArrayList<>(fetchServers().executeQuery(connection));
            servers.addAll(fetchServers("is_installed", false).executeQuery(connection));
            return servers;
        };
    }

    /**
     * The installed server with the UUID, name or id.
     */
    public static SQLDB.Query<Optional<Server>> fetchServer(String identifier) {
        // Searches installed servers only, in id order, so the lowest id wins when several match.
        // UUID and name compare without letter case; the id matches only as its exact decimal
        // text, so "7" matches but "07" does not.
        return connection -> fetchServers().executeQuery(connection).stream()
                .filter(server -> server.uuid().toString().equalsIgnoreCase(identifier) || server.name().equalsIgnoreCase(identifier)
                        || server.id().toString().equals(identifier))
                .findFirst();
    }

    /**
     * The servers whose column holds the value.
     */
    public static SQLDB.Query<List<Server>> fetchServers(String column, Object value) {
        // The column name becomes part of the SQL text while the value is bound as a parameter, so
        // callers pass a column name of the servers table.
        return connection -> {
            try (PreparedStatement statement = connection.prepareStatement("SELECT id, uuid, name, web_address, is_proxy, plan_version FROM "
                    + Schema.SERVERS + " WHERE " + column + "=? ORDER BY id")) {
                statement.setObject(1, value);
                try (ResultSet set = statement.executeQuery()) {
                    List<Server> servers = new ArrayList<>();
                    while (set.next()) {
                        servers.add(new Server(set.getInt("id"), UUID.fromString(set.getString("uuid")), set.getString("name"),
                                set.getString("web_address"), set.getBoolean("is_proxy"), set.getString("plan_version")));
                    }
                    return servers;
                }
            }
        };
    }

    /**
     * The server's plugin changes, newest first.
     */
    public static SQLDB.Query<List<PluginChange>> fetchPluginHistory(UUID serverUUID) {
        return connection -> {
            // Changes that share a modified time are ordered by id, higher first.
            try (PreparedStatement statement = connection.prepareStatement("SELECT plugin_name, version, modified FROM " + Schema.PLUGIN_VERSIONS
                    + " WHERE server_uuid=? ORDER BY modified DESC, id DESC")) {
                statement.setString(1, serverUUID.toString());
                try (ResultSet set = statement.executeQuery()) {
                    List<PluginChange> changes = new ArrayList<>();
                    while (set.next()) changes.add(new PluginChange(set.getString("plugin_name"), set.getString("version"), set.getLong("modified")));
                    return changes;
                }
            }
        };
    }

    public static SQLDB.Query<List<AllowlistBounce>> fetchAllowlistBounces(UUID serverUUID) {
        return connection -> {
            // One row per player with its times count, most recent bounce first.
            try (PreparedStatement statement = connection.prepareStatement("SELECT uuid, name, times, last_bounce FROM " + Schema.ALLOWLIST_BOUNCES
                    + " WHERE server_uuid=? ORDER BY last_bounce DESC")) {
                statement.setString(1, serverUUID.toString());
                try (ResultSet set = statement.executeQuery()) {
                    List<AllowlistBounce> bounces = new ArrayList<>();
                    while (set.next()) {
                        bounces.add(new AllowlistBounce(UUID.fromString(set.getString("uuid")), set.getString("name"), set.getInt("times"), set.getLong("last_bounce")));
                    }
                    return bounces;
                }
            }
        };
    }
}
