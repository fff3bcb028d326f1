/*
 * Builds database queries over players as SQLDB.Query lambdas, each of which runs on a caller's
 * connection and maps rows to small records. The filtered queries turn their GenericFilter into
 * SQL through FilterSQL once, when the factory is called, so the returned query can run later with
 * that filter fixed. Each query opens its statement and result set in try-with-resources and
 * closes them before it returns the list, map or Optional it built.
 */
package com.brinefen.plan.storage.database.queries;

import com.brinefen.plan.delivery.domain.datatransfer.GenericFilter;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.Schema;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Reads the stored players: their registration, per-server state, countries and nicknames.
 */
public class PlayerQueries {

    private PlayerQueries() {
        // Static factories only.
    }

    /**
     * A player as first seen anywhere.
     */
    public record PlayerInfo(UUID uuid, String name, long registered, int timesKicked) {
    }

    /**
     * A player's state on one server.
     */
    public record UserInfo(UUID uuid, UUID serverUUID, long registered, boolean opped, boolean banned, String joinAddress) {
    }

    public record Nickname(String nickname, UUID serverUUID, long lastUsed) {
    }

    /**
     * The players who registered on the filter's servers within its range.
     */
    public static SQLDB.Query<List<PlayerInfo>> fetchPlayers(GenericFilter filter) {
        // The time and server conditions apply to the per-server table ui, while the player
        // condition uses u.uuid.
        FilterSQL sql = FilterSQL.of(filter, "ui.registered", "u.uuid", "ui.server_uuid");
        return connection -> {
            // The join yields one row per matching server, and DISTINCT collapses these for a
            // player registered on several of them; registered is taken from the users table.
            try (PreparedStatement statement = sql.prepare(connection, "SELECT DISTINCT u.uuid, u.name, u.registered, u.times_kicked FROM "
                    + Schema.USERS + " u JOIN " + Schema.USER_INFO + " ui ON ui.uuid=u.uuid");
                 ResultSet set = statement.executeQuery()) {
                List<PlayerInfo> players = new ArrayList<>();
                while (set.next()) {
                    players.add(new PlayerInfo(UUID.fromString(set.getString("uuid")), set.getString("name"), set.getLong("registered"), set.getInt("times_kicked")));
                }
                return players;
            }
        };
    }

    /**
     * The per-server state of the players who registered on the filter's servers within its range.
     */
    public static SQLDB.Query<List<UserInfo>> fetchUserInfo(GenericFilter filter) {
        // Only the per-server table is read, so the columns are unaliased. A player registered on
        // three matching servers gives three rows.
        FilterSQL sql = FilterSQL.of(filter, "registered", "uuid", "server_uuid");
        return connection -> {
            try (PreparedStatement statement = sql.prepare(connection, "SELECT * FROM " + Schema.USER_INFO);
                 ResultSet set = statement.executeQuery()) {
                List<UserInfo> infos = new ArrayList<>();
                while (set.next()) {
                    infos.add(new UserInfo(UUID.fromString(set.getString("uuid")), UUID.fromString(set.getString("server_uuid")), set.getLong("registered"),
                            set.getBoolean("opped"), set.getBoolean("banned"), set.getString("join_address")));
                }
                return infos;
            }
        };
    }

    /**
     * Each player's most recent country.
     */
    public static SQLDB.Query<Map<UUID, String>> fetchCountries() {
        return connection -> {
            // Rows arrive oldest first by last_used, and each put replaces the earlier value, so
            // the map keeps each player's latest country. Rows (p, A, 10) then (p, B, 20) leave p
            // mapped to B.
            try (PreparedStatement statement = connection.prepareStatement("SELECT uuid, geolocation FROM " + Schema.GEOLOCATIONS + " ORDER BY last_used");
                 ResultSet set = statement.executeQuery()) {
                Map<UUID, String> countries = new HashMap<>();
                while (set.next()) countries.put(UUID.fromString(set.getString("uuid")), set.getString("geolocation"));
                return countries;
            }
        };
    }

    public static SQLDB.Query<List<Nickname>> fetchNicknames(UUID playerUUID) {
        return connection -> {
            // Newest nickname first; the list is empty when the player has none.
            try (PreparedStatement statement = connection.prepareStatement("SELECT nickname, server_uuid, last_used FROM " + Schema.NICKNAMES
                    + " WHERE uuid=? ORDER BY last_used DESC")) {
                statement.setString(1, playerUUID.toString());
                try (ResultSet set = statement.executeQuery()) {
                    List<Nickname> nicknames = new ArrayList<>();
                    while (set.next()) {
                        nicknames.add(new Nickname(set.getString("nickname"), UUID.fromString(set.getString("server_uuid")), set.getLong("last_used")));
                    }
                    return nicknames;
                }
            }
        };
    }

    /**
     * The players who registered before the time and have no session that ended after it.
     */
    public static SQLDB.Query<List<UUID>> fetchPlayersInactiveSince(long time) {
        return connection -> {
            // A player is kept only if registered strictly before the time and no session ends at
            // or after it. With time 100, a player whose last session ended at 99 is kept, and one
            // whose session ended at 100 is not. The same value is bound to both placeholders.
            try (PreparedStatement statement = connection.prepareStatement("SELECT uuid FROM " + Schema.USERS + " u WHERE registered<? AND NOT EXISTS"
                    + " (SELECT 1 FROM " + Schema.SESSIONS + " s WHERE s.uuid=u.uuid AND s.session_end>=?)")) {
                statement.setLong(1, time);
                statement.setLong(2, time);
                try (ResultSet set = statement.executeQuery()) {
                    List<UUID> players = new ArrayList<>();
                    while (set.next()) players.add(UUID.fromString(set.getString("uuid")));
                    return players;
                }
            }
        };
    }

    public static SQLDB.Query<List<String>> fetchPlayerNames() {
        return connection -> {
            try (PreparedStatement statement = connection.prepareStatement("SELECT name FROM " + Schema.USERS + " ORDER BY name");
                 ResultSet set = statement.executeQuery()) {
                List<String> names = new ArrayList<>();
                while (set.next()) names.add(set.getString("name"));
                return names;
            }
        };
    }

    /**
     * The names of the players whose name or a nickname holds the text, in any letter case.
     */
    public static SQLDB.Query<List<String>> searchPlayerNames(String text) {
        return connection -> {
            // The LEFT JOIN keeps players without nicknames so their own name can still match.
            // DISTINCT removes the repeated rows that a player with several matching nicknames
            // would give.
            try (PreparedStatement statement = connection.prepareStatement("SELECT DISTINCT u.name FROM " + Schema.USERS + " u LEFT JOIN "
                    + Schema.NICKNAMES + " n ON n.uuid=u.uuid WHERE LOWER(u.name) LIKE ? OR LOWER(n.nickname) LIKE ? ORDER BY u.name")) {
                // Both sides are lowered, the text with the root locale, and the text is wrapped
                // in % so it matches anywhere: "Ab" becomes "%ab%".
                String pattern = "%" + text.toLowerCase(java.util.Locale.ROOT) + "%";
                statement.setString(1, pattern);
                statement.setString(2, pattern);
                try (ResultSet set = statement.executeQuery()) {
                    List<String> names = new ArrayList<>();
                    while (set.next()) names.add(set.getString("name"));
                    return names;
                }
            }
        };
    }

    /**
     * The UUID of the player who last had the name.
     */
    public static SQLDB.Query<java.util.Optional<UUID>> fetchUUIDOf(String playerName) {
        return connection -> {
            // Names compare without letter case. When several rows match, the first row the
            // database returns is used, and no row gives an empty Optional.
            try (PreparedStatement statement = connection.prepareStatement("SELECT uuid FROM " + Schema.USERS + " WHERE LOWER(name)=LOWER(?)")) {
                statement.setString(1, playerName);
                try (ResultSet set = statement.executeQuery()) {
                    return set.next() ? java.util.Optional.of(UUID.fromString(set.getString("uuid"))) : java.util.Optional.<UUID>empty();
                }
            }
        };
    }
}
