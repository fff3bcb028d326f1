/*
 * Builds read queries over the three extension tables for SQLDB.query. Each public method returns
 * a Query that takes the connection later, so nothing runs until the database calls it. The joins
 * go through FROM, which ties each value to its provider and plugin and leaves out disabled
 * plugins. fetchValues turns rows into maps keyed by name and merges the rows of a group provider
 * into one list; the per-server and per-player methods only change its condition.
 */
package com.brinefen.plan.storage.database.queries;

import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.Schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Reads the values of other plugins' data extensions, leaving out those of disabled extensions.
 */
public class ExtensionQueries {

    /**
     * Ends in "AND " so that each query appends its own condition. Its one ? is always bound
     * first, to false, so the parameters of each condition start at index 2.
     */
    private static final String FROM = " FROM " + Schema.EXTENSION_VALUES + " v"
            + " JOIN " + Schema.EXTENSION_PROVIDERS + " pr ON pr.id=v.provider_id"
            + " JOIN " + Schema.EXTENSION_PLUGINS + " pl ON pl.id=pr.plugin_id WHERE pl.disabled=? AND ";

    private ExtensionQueries() {
        // Static factories only.
    }

    /**
     * The server's own values: each a map of plugin, provider, text, type (BOOLEAN, NUMBER, STRING, GROUP), value and serverUUID.
     */
    public static SQLDB.Query<List<Map<String, Object>>> fetchServerValues(UUID serverUUID) {
        // pl.server_uuid picks the server, because values carry no server of their own.
        return fetchValues("v.uuid IS NULL AND pl.server_uuid=?", serverUUID);
    }

    /**
     * The values of each player on the server, by player UUID, as fetchPlayerValues gives them.
     */
    public static SQLDB.Query<Map<String, List<Map<String, Object>>>> fetchPlayerValuesOfServer(UUID serverUUID) {
        // The playerUUID of each value map keys the groups. The LinkedHashMap keeps players in the
        // order their first value arrives, and each list keeps the query's plugin and provider
        // order.
        return connection -> fetchValues("v.uuid IS NOT NULL AND pl.server_uuid=?", serverUUID).executeQuery(connection).stream()
                .collect(Collectors.groupingBy(value -> (String) value.get("playerUUID"), LinkedHashMap::new, Collectors.toList()));
    }

    /**
     * A player's values on every server: each a map of plugin, provider, text, type, value, serverUUID and playerUUID.
     */
    public static SQLDB.Query<List<Map<String, Object>>> fetchPlayerValues(UUID playerUUID) {
        // There is no server condition, so the same provider on two servers gives two maps, told
        // apart by serverUUID.
        return fetchValues("v.uuid=?", playerUUID);
    }

    @SuppressWarnings("unchecked")
    private static SQLDB.Query<List<Map<String, Object>>> fetchValues(String condition, UUID uuid) {
        return connection -> {
            // Sorted by plugin, provider and then v.id, so the groups of a group provider come out
            // in the order their rows were stored.
            try (PreparedStatement statement = connection.prepareStatement("SELECT pl.server_uuid, pl.name AS plugin, pr.name AS provider, pr.text, pr.type, v.uuid, v.value"
                    + FROM + condition + " ORDER BY pl.name, pr.name, v.id")) {
                statement.setBoolean(1, false);
                statement.setString(2, uuid.toString());
                try (ResultSet set = statement.executeQuery()) {
                    // A group provider has a row per group: its value is the list of them.
                    Map<List<String>, Map<String, Object>> values = new LinkedHashMap<>();
                    while (set.next()) {
                        String playerUUID = set.getString("uuid");
                        String serverUUID = set.getString("server_uuid");
                        String plugin = set.getString("plugin");
                        String provider = set.getString("provider");
                        String text = set.getString("text");
                        String type = set.getString("type");
                        String value = set.getString("value");
                        // Arrays.asList, unlike List.of, accepts the NULL player uuid of server
                        // values. With both server and player in the key, a provider yields one
                        // map per player and server, and for a non-group provider a second row
                        // with the same key is dropped.
                        Map<String, Object> entry = values.computeIfAbsent(Arrays.asList(playerUUID, serverUUID, plugin, provider), key -> {
                            Map<String, Object> created = new LinkedHashMap<>();
                            created.put("plugin", plugin);
                            created.put("provider", provider);
                            created.put("text", text);
                            created.put("type", type);
                            // The text is read by type: "true" gives Boolean true, "42" gives 42L,
                            // a group starts as an empty list, and other types keep the text as it
                            // is.
                            created.put("value", switch (type) {
                                case "BOOLEAN" -> Boolean.parseBoolean(value);
                                case "NUMBER" -> Long.parseLong(value);
                                case "GROUP" -> new ArrayList<String>();
                                default -> value;
                            });
                            created.put("serverUUID", serverUUID);
                            if (playerUUID != null) created.put("playerUUID", playerUUID);
                            return created;
                        });
                        // This also runs for the first row of a key, so a group provider with rows
                        // "vip" and "staff" ends with the value [vip, staff].
                        if (entry.get("value") instanceof List<?> groups) ((List<Object>) groups).add(value);
                    }
                    return new ArrayList<>(values.values());
                }
            }
        };
    }

    /**
     * The players whose provider of the plugin answered this value: "true" or "false" for a boolean provider, or a group's
     * name for a group provider (the plugin filters).
     */
    public static SQLDB.Query<Set<UUID>> fetchPlayersWithValue(String pluginName, String provider, String value) {
        return connection -> {
            // There is no server condition, so players from every server whose plugin has this
            // name count; DISTINCT and the set list each player once.
            try (PreparedStatement statement = connection.prepareStatement("SELECT DISTINCT v.uuid" + FROM + "v.uuid IS NOT NULL AND pl.name=? AND pr.name=? AND v.value=?")) {
                statement.setBoolean(1, false);
                statement.setString(2, pluginName);
                statement.setString(3, provider);
                statement.setString(4, value);
                try (ResultSet set = statement.executeQuery()) {
                    Set<UUID> players = new HashSet<>();
                    while (set.next()) players.add(UUID.fromString(set.getString("uuid")));
                    return players;
                }
            }
        };
    }

    /**
     * Each player provider of the type (BOOLEAN or GROUP) with the values players have of it, as the plugin filters offer them:
     * maps of plugin, provider, text and options.
     */
    @SuppressWarnings("unchecked")
    public static SQLDB.Query<List<Map<String, Object>>> fetchFilterOptions(String type) {
        return connection -> {
            // DISTINCT here also covers the text, and the order by value sorts as text, so "false"
            // comes before "true".
            try (PreparedStatement statement = connection.prepareStatement("SELECT DISTINCT pl.name AS plugin, pr.name AS provider, pr.text, v.value"
                    + FROM + "v.uuid IS NOT NULL AND pr.type=? ORDER BY pl.name, pr.name, v.value")) {
                statement.setBoolean(1, false);
                statement.setString(2, type);
                try (ResultSet set = statement.executeQuery()) {
                    Map<List<String>, Map<String, Object>> options = new LinkedHashMap<>();
                    while (set.next()) {
                        String plugin = set.getString("plugin");
                        String provider = set.getString("provider");
                        String text = set.getString("text");
                        // Rows are grouped per plugin and provider, keeping the first row's text,
                        // and each group's options list gathers every value in turn.
                        Map<String, Object> entry = options.computeIfAbsent(List.of(plugin, provider), key ->
                                new LinkedHashMap<>(Map.of("plugin", plugin, "provider", provider, "text", text, "options", new ArrayList<String>())));
                        ((List<String>) entry.get("options")).add(set.getString("value"));
                    }
                    return new ArrayList<>(options.values());
                }
            }
        };
    }

    /**
     * When the server's extension values last changed, or 0.
     */
    public static SQLDB.Query<Long> fetchLastUpdate(UUID serverUUID) {
        return connection -> {
            // MAX always returns one row, and that row is NULL when the server has no rows.
            // getLong reads NULL as 0, which is where the 0 comes from. Disabled plugins count
            // here.
            try (PreparedStatement statement = connection.prepareStatement("SELECT MAX(last_updated) FROM " + Schema.EXTENSION_PLUGINS + " WHERE server_uuid=?")) {
                statement.setString(1, serverUUID.toString());
                try (ResultSet set = statement.executeQuery()) {
                    return set.next() ? set.getLong(1) : 0L;
                }
            }
        };
    }

    /**
     * The names of the shown extensions of the server with this name.
     */
    public static SQLDB.Query<List<String>> fetchExtensionNames(String serverName) {
        return connection -> {
            // Server names are not UNIQUE, so two servers with the same name both add their
            // extension names, duplicates included.
            try (PreparedStatement statement = connection.prepareStatement("SELECT pl.name FROM " + Schema.EXTENSION_PLUGINS + " pl JOIN " + Schema.SERVERS
                    + " s ON s.uuid=pl.server_uuid WHERE pl.disabled=? AND s.name=?")) {
                statement.setBoolean(1, false);
                statement.setString(2, serverName);
                try (ResultSet set = statement.executeQuery()) {
                    List<String> names = new ArrayList<>();
                    while (set.next()) names.add(set.getString("name"));
                    return names;
                }
            }
        };
    }
}
