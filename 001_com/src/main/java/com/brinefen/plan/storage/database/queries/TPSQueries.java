/*
 * Reads performance samples grouped per server, and ping periods, both limited by a GenericFilter
 * through FilterSQL. Sample columns that may be NULL are kept as null rather than read as zero.
 */
package com.brinefen.plan.storage.database.queries;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.Schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Reads the stored performance samples and pings.
 */
public class TPSQueries {

    private TPSQueries() {
        // Static factories only.
    }

    /**
     * The samples within the filter's range, by server, oldest first.
     */
    public static SQLDB.Query<Map<UUID, List<TPS>>> fetchTPS(GenericFilter filter) {
        // There is no player column because samples belong to servers, so a player named in the
        // filter is ignored.
        FilterSQL sql = FilterSQL.of(filter, "date", null, "server_uuid");
        return connection -> {
            try (PreparedStatement statement = sql.prepare(connection, "SELECT * FROM " + Schema.TPS);
                 ResultSet set = statement.executeQuery()) {
                List<Map.Entry<UUID, TPS>> samples = new ArrayList<>();
                while (set.next()) {
                    // entities and chunks_loaded are read through getObject with Integer.class, so
                    // a NULL stays null instead of becoming 0.
                    samples.add(Map.entry(UUID.fromString(set.getString("server_uuid")), new TPS(set.getLong("date"), nullable(set, "tps"),
                            nullable(set, "mspt_average"), nullable(set, "mspt_95th"), set.getInt("players_online"), set.getDouble("cpu_usage"),
                            set.getLong("ram_usage"), set.getObject("entities", Integer.class), set.getObject("chunks_loaded", Integer.class),
                            set.getLong("free_disk_space"))));
                }
                // All samples are sorted by date before grouping, so each server's list is oldest
                // first. The map's keys follow the date of each server's first sample.
                samples.sort(Map.Entry.comparingByValue(java.util.Comparator.comparingLong(TPS::date)));
                Map<UUID, List<TPS>> byServer = new LinkedHashMap<>();
                samples.forEach(sample -> byServer.computeIfAbsent(sample.getKey(), server -> new ArrayList<>()).add(sample.getValue()));
                return byServer;
            }
        };
    }

    /**
     * getDouble returns 0 for NULL, so wasNull is what tells a stored 0 apart from a missing
     * value.
     */
    private static Double nullable(ResultSet set, String column) throws SQLException {
        double value = set.getDouble(column);
        return set.wasNull() ? null : value;
    }

    /**
     * One period of a player's ping on a server.
     */
    public record Ping(UUID playerUUID, UUID serverUUID, long date, int min, int max, double average) {
    }

    public static SQLDB.Query<List<Ping>> fetchPing(GenericFilter filter) {
        // Here the player column is used, so a filter that names a player keeps only that player's
        // pings.
        FilterSQL sql = FilterSQL.of(filter, "date", "uuid", "server_uuid");
        return connection -> {
            try (PreparedStatement statement = sql.prepare(connection, "SELECT * FROM " + Schema.PING);
                 ResultSet set = statement.executeQuery()) {
                List<Ping> pings = new ArrayList<>();
                while (set.next()) {
                    pings.add(new Ping(UUID.fromString(set.getString("uuid")), UUID.fromString(set.getString("server_uuid")), set.getLong("date"),
                            set.getInt("min_ping"), set.getInt("max_ping"), set.getDouble("avg_ping")));
                }
                return pings;
            }
        };
    }
}
