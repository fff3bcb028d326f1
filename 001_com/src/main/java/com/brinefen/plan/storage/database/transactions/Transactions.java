/*
 * Builds the database writes for players, sessions, web users, cookies, server samples, plugin
 * versions and whole-database copies. Each one is returned as an SQLDB.Transaction lambda that
 * touches nothing until it is run on a Connection. Nearly every write goes through execute, which
 * binds the values in order and turns UUIDs into text, so UUID columns always receive strings.
 * Many stores are upserts of two statements: an UPDATE whose changed-row count decides whether an
 * INSERT follows, so the insert only happens when no row matched. Transactions with several
 * statements depend on their order, such as a session row before its world times and kills.
 */
package com.brinefen.plan.storage.database.transactions;

import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.gathering.domain.PlayerKill;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.Schema;
import com.brinefen.plan.storage.database.queries.WebUserQueries;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/**
 * The writes of gathered player data, each one transaction for SQLDB.executeTransaction.
 */
public class Transactions {

    private Transactions() {
        // Static factories only.
    }

    /**
     * Runs one statement with its values; gives the count of changed rows.
     */
    public static int execute(Connection connection, String sql, Object... values) throws SQLException {
        // The statement is closed by try-with-resources whether executeUpdate succeeds or throws,
        // so one connection can run many calls in a row.
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                // JDBC parameters are numbered from 1, hence i + 1. A UUID becomes its toString
                // text, and every other value, null included, goes to setObject unchanged.
                // Example: values (name, uuid) bind name to the first ? and uuid.toString() to the
                // second.
                statement.setObject(i + 1, values[i] instanceof UUID ? values[i].toString() : values[i]);
            }
            // The changed-row count is what the upserts below compare with 0 to decide whether to
            // insert.
            return statement.executeUpdate();
        }
    }

    /**
     * Stores a player on their first join anywhere, or the name they have now.
     */
    public static SQLDB.Transaction registerPlayer(UUID playerUUID, String name, long registered) {
        // The lambda runs on whatever connection the transaction is executed with; calling the
        // factory writes nothing.
        return connection -> {
            // Only the name is updated, so registered keeps the time of the first insert, and a
            // player seen again under a new name gets that name with the old registered value.
            if (execute(connection, "UPDATE " + Schema.USERS + " SET name=? WHERE uuid=?", name, playerUUID) == 0) {
                // Reached only when no row has this uuid, which is the single case where
                // registered is written.
                execute(connection, "INSERT INTO " + Schema.USERS + " (uuid, registered, name) VALUES (?, ?, ?)", playerUUID, registered, name);
            }
        };
    }

    /**
     * Stores the player's state on one server; registered is kept from their first join there.
     */
    public static SQLDB.Transaction storeUserInfo(UUID playerUUID, UUID serverUUID, long registered, boolean opped, boolean banned, String joinAddress) {
        return connection -> {
            // COALESCE(?, join_address) keeps the stored address when joinAddress is null, so a
            // later call without one does not erase it, while opped and banned are always
            // overwritten. Registered is not in the UPDATE, so it stays at the first join on that
            // server.
            if (execute(connection, "UPDATE " + Schema.USER_INFO + " SET opped=?, banned=?, join_address=COALESCE(?, join_address) WHERE uuid=? AND server_uuid=?",
                    opped, banned, joinAddress, playerUUID, serverUUID) == 0) {
                // The insert writes joinAddress as given, so a first row may hold a null address.
                execute(connection, "INSERT INTO " + Schema.USER_INFO + " (uuid, server_uuid, registered, opped, banned, join_address) VALUES (?, ?, ?, ?, ?, ?)",
                        playerUUID, serverUUID, registered, opped, banned, joinAddress);
            }
        };
    }

    /**
     * Changes only an existing row for this player and server; with no such row nothing is
     * inserted.
     */
    public static SQLDB.Transaction updateBanStatus(UUID playerUUID, UUID serverUUID, boolean banned) {
        return connection -> execute(connection, "UPDATE " + Schema.USER_INFO + " SET banned=? WHERE uuid=? AND server_uuid=?", banned, playerUUID, serverUUID);
    }

    /**
     * Adds one to times_kicked of an existing users row; a player without a row gets neither a row
     * nor a count.
     */
    public static SQLDB.Transaction countKick(UUID playerUUID) {
        return connection -> execute(connection, "UPDATE " + Schema.USERS + " SET times_kicked=times_kicked+1 WHERE uuid=?", playerUUID);
    }

    /**
     * Writes the session row first because its generated id is the session_id of every world-time
     * and kill row that follows, all on the same connection.
     */
    public static SQLDB.Transaction storeSession(FinishedSession session) {
        return connection -> {
            long sessionId;
            // RETURN_GENERATED_KEYS makes the id the database gave the new row readable from
            // getGeneratedKeys below.
            try (PreparedStatement statement = connection.prepareStatement("INSERT INTO " + Schema.SESSIONS
                    + " (uuid, server_uuid, session_start, session_end, mob_kills, deaths, afk_time, join_address) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    Statement.RETURN_GENERATED_KEYS)) {
                // Parameters are set by hand here, so the UUIDs are turned into text explicitly,
                // matching what execute does for the other statements.
                statement.setString(1, session.playerUUID().toString());
                statement.setString(2, session.serverUUID().toString());
                statement.setLong(3, session.start());
                statement.setLong(4, session.end());
                statement.setInt(5, session.mobKills());
                statement.setInt(6, session.deaths());
                statement.setLong(7, session.afkTime());
                statement.setString(8, session.joinAddress());
                statement.executeUpdate();
                try (ResultSet keys = statement.getGeneratedKeys()) {
                    keys.next();
                    // The first column of the key result is the new session id.
                    sessionId = keys.getLong(1);
                }
            }
            // World times are nested as world name to game mode to milliseconds, with one row per
            // pair: two worlds with two game modes each give four rows, and an empty map gives
            // none.
            for (Map.Entry<String, Map<String, Long>> world : session.worldTimes().getTimes().entrySet()) {
                for (Map.Entry<String, Long> gameMode : world.getValue().entrySet()) {
                    execute(connection, "INSERT INTO " + Schema.WORLD_TIMES + " (session_id, world_name, game_mode, time_ms) VALUES (?, ?, ?, ?)",
                            sessionId, world.getKey(), gameMode.getKey(), gameMode.getValue());
                }
            }
            // Kill rows take the server from the session, not from the kill; the killer and victim
            // UUIDs are turned to text by execute.
            for (PlayerKill kill : session.playerKills()) {
                execute(connection, "INSERT INTO " + Schema.KILLS + " (session_id, killer_uuid, victim_uuid, victim_name, server_uuid, weapon, date) VALUES (?, ?, ?, ?, ?, ?, ?)",
                        sessionId, kill.killer(), kill.victim(), kill.victimName(), session.serverUUID(), kill.weapon(), kill.date());
            }
        };
    }

    /**
     * A nickname is keyed by player, server and nickname text, so the same nickname on another
     * server gets its own row, and a repeat use only moves last_used.
     */
    public static SQLDB.Transaction storeNickname(UUID playerUUID, UUID serverUUID, String nickname, long lastUsed) {
        return connection -> {
            if (execute(connection, "UPDATE " + Schema.NICKNAMES + " SET last_used=? WHERE uuid=? AND server_uuid=? AND nickname=?",
                    lastUsed, playerUUID, serverUUID, nickname) == 0) {
                execute(connection, "INSERT INTO " + Schema.NICKNAMES + " (uuid, nickname, server_uuid, last_used) VALUES (?, ?, ?, ?)",
                        playerUUID, nickname, serverUUID, lastUsed);
            }
        };
    }

    /**
     * A geolocation is keyed by player and geolocation with no server, so there is one row per
     * place a player was seen from, with last_used moved on each repeat.
     */
    public static SQLDB.Transaction storeGeolocation(UUID playerUUID, String geolocation, long lastUsed) {
        return connection -> {
            if (execute(connection, "UPDATE " + Schema.GEOLOCATIONS + " SET last_used=? WHERE uuid=? AND geolocation=?",
                    lastUsed, playerUUID, geolocation) == 0) {
                execute(connection, "INSERT INTO " + Schema.GEOLOCATIONS + " (uuid, geolocation, last_used) VALUES (?, ?, ?)",
                        playerUUID, geolocation, lastUsed);
            }
        };
    }

    /**
     * Inserts only when no row has this world name on this server; the return inside the try ends
     * the transaction without writing.
     */
    public static SQLDB.Transaction storeWorldName(UUID serverUUID, String worldName) {
        return connection -> {
            try (PreparedStatement statement = connection.prepareStatement("SELECT id FROM " + Schema.WORLDS + " WHERE world_name=? AND server_uuid=?")) {
                statement.setString(1, worldName);
                statement.setString(2, serverUUID.toString());
                try (ResultSet set = statement.executeQuery()) {
                    if (set.next()) return;
                }
            }
            execute(connection, "INSERT INTO " + Schema.WORLDS + " (world_name, server_uuid) VALUES (?, ?)", worldName, serverUUID);
        };
    }

    /**
     * The first bounce inserts times 1; each later one adds 1, sets last_bounce to time and takes
     * the latest name. Example: three bounces give times 3 and the last_bounce of the third.
     */
    public static SQLDB.Transaction storeAllowlistBounce(UUID playerUUID, String name, UUID serverUUID, long time) {
        return connection -> {
            if (execute(connection, "UPDATE " + Schema.ALLOWLIST_BOUNCES + " SET times=times+1, last_bounce=?, name=? WHERE uuid=? AND server_uuid=?",
                    time, name, playerUUID, serverUUID) == 0) {
                execute(connection, "INSERT INTO " + Schema.ALLOWLIST_BOUNCES + " (uuid, name, server_uuid, times, last_bounce) VALUES (?, ?, ?, 1, ?)",
                        playerUUID, name, serverUUID, time);
            }
        };
    }

    /**
     * Makes the group if it is new, and gives it exactly these permissions.
     */
    public static SQLDB.Transaction storeWebGroup(String groupName, List<String> permissions) {
        return connection -> {
            // The group is inserted only when no id is found for the name, so two calls with one
            // name do not make two groups.
            if (WebUserQueries.fetchGroupId(groupName).executeQuery(connection).isEmpty()) {
                execute(connection, "INSERT INTO " + Schema.WEB_GROUPS + " (group_name) VALUES (?)", groupName);
            }
            // The id is fetched again after the possible insert because it is only known from the
            // database once the row exists; orElseThrow throws NoSuchElementException if it still
            // is not found.
            int groupId = WebUserQueries.fetchGroupId(groupName).executeQuery(connection).orElseThrow();
            // Deleting all old permission rows and then inserting the list makes the stored set
            // exactly the list: an empty list leaves the group with none, and a permission given
            // twice is inserted twice.
            execute(connection, "DELETE FROM " + Schema.WEB_GROUP_PERMISSIONS + " WHERE group_id=?", groupId);
            for (String permission : permissions) {
                execute(connection, "INSERT INTO " + Schema.WEB_GROUP_PERMISSIONS + " (group_id, permission) VALUES (?, ?)", groupId, permission);
            }
        };
    }

    /**
     * Moves the group's users to another group and removes it.
     */
    public static SQLDB.Transaction deleteWebGroup(String groupName, String moveUsersTo) {
        return connection -> {
            // Both ids are looked up before anything is written, so an unknown name in either
            // argument throws and no row changes.
            int groupId = WebUserQueries.fetchGroupId(groupName).executeQuery(connection).orElseThrow();
            int newGroupId = WebUserQueries.fetchGroupId(moveUsersTo).executeQuery(connection).orElseThrow();
            // Users are moved before the group's rows are deleted, so no user keeps the id of the
            // removed group.
            execute(connection, "UPDATE " + Schema.WEB_USERS + " SET group_id=? WHERE group_id=?", newGroupId, groupId);
            execute(connection, "DELETE FROM " + Schema.WEB_GROUP_PERMISSIONS + " WHERE group_id=?", groupId);
            execute(connection, "DELETE FROM " + Schema.WEB_GROUPS + " WHERE id=?", groupId);
        };
    }

    /**
     * The group id is looked up when the transaction runs, on the same connection; an unknown
     * group name throws from orElseThrow before the insert.
     */
    public static SQLDB.Transaction storeWebUser(String username, UUID linkedTo, String passwordHash, String groupName) {
        return connection -> execute(connection, "INSERT INTO " + Schema.WEB_USERS + " (username, linked_to_uuid, salted_pass_hash, group_id) VALUES (?, ?, ?, ?)",
                username, linkedTo, passwordHash, WebUserQueries.fetchGroupId(groupName).executeQuery(connection).orElseThrow());
    }

    public static SQLDB.Transaction removeWebUser(String username) {
        return connection -> {
            // Cookies are deleted before the user row, so no cookie is left naming a removed
            // username.
            execute(connection, "DELETE FROM " + Schema.COOKIES + " WHERE web_username=?", username);
            execute(connection, "DELETE FROM " + Schema.WEB_USERS + " WHERE username=?", username);
        };
    }

    public static SQLDB.Transaction storeCookie(String username, String cookie, long expires) {
        return connection -> execute(connection, "INSERT INTO " + Schema.COOKIES + " (web_username, expires, cookie) VALUES (?, ?, ?)", username, expires, cookie);
    }

    /**
     * Removes the cookies of the user, or of every user when username is null.
     */
    public static SQLDB.Transaction removeCookies(String username) {
        return connection -> {
            // With a null username the statement has no WHERE clause and empties the table.
            if (username == null) execute(connection, "DELETE FROM " + Schema.COOKIES);
            else execute(connection, "DELETE FROM " + Schema.COOKIES + " WHERE web_username=?", username);
        };
    }

    public static SQLDB.Transaction removeExpiredCookies(long now) {
        // The <= removes a cookie whose expiry equals now as well; now must be in the same unit as
        // the expires values passed to storeCookie.
        return connection -> execute(connection, "DELETE FROM " + Schema.COOKIES + " WHERE expires<=?", now);
    }

    public static SQLDB.Transaction removeCookie(String cookie) {
        return connection -> execute(connection, "DELETE FROM " + Schema.COOKIES + " WHERE cookie=?", cookie);
    }

    /**
     * One request of the web server, from the access log.
     */
    public record AccessLogEntry(long timestamp, String fromIp, String method, String uri, int responseCode, String username) {
    }

    public static SQLDB.Transaction storeAccessLog(List<AccessLogEntry> entries) {
        return connection -> {
            // One insert per entry, all inside the same transaction; an empty list writes nothing.
            for (AccessLogEntry entry : entries) {
                execute(connection, "INSERT INTO " + Schema.ACCESS_LOG + " (timestamp, from_ip, request_method, request_uri, response_code, username) VALUES (?, ?, ?, ?, ?, ?)",
                        entry.timestamp(), entry.fromIp(), entry.method(), entry.uri(), entry.responseCode(), entry.username());
            }
        };
    }

    public static SQLDB.Transaction storeTPS(UUID serverUUID, TPS tps) {
        // The eleven values follow the column order of the statement one for one, so a column
        // added here needs its value at the same position.
        return connection -> execute(connection, "INSERT INTO " + Schema.TPS + " (server_uuid, date, tps, mspt_average, mspt_95th, players_online,"
                        + " cpu_usage, ram_usage, entities, chunks_loaded, free_disk_space) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                serverUUID, tps.date(), tps.tps(), tps.msptAverage(), tps.mspt95th(), tps.playersOnline(), tps.cpuUsage(),
                tps.ramUsage(), tps.entities(), tps.chunksLoaded(), tps.freeDiskSpace());
    }

    public static SQLDB.Transaction storePing(UUID playerUUID, UUID serverUUID, long date, int minPing, int maxPing, double avgPing) {
        return connection -> execute(connection, "INSERT INTO " + Schema.PING + " (uuid, server_uuid, date, min_ping, max_ping, avg_ping) VALUES (?, ?, ?, ?, ?, ?)",
                playerUUID, serverUUID, date, minPing, maxPing, avgPing);
    }

    /**
     * Records the plugins whose version changed since the last record, new ones, and removed ones (version NULL).
     */
    public static SQLDB.Transaction storePluginVersions(UUID serverUUID, Map<String, String> installed, long time) {
        return connection -> {
            // Rows are read oldest first (by modified, then id), and put overwrites earlier
            // entries, so recorded ends with the latest version per plugin, which is null for a
            // plugin last recorded as removed.
            Map<String, String> recorded = new HashMap<>();
            try (PreparedStatement statement = connection.prepareStatement("SELECT plugin_name, version FROM " + Schema.PLUGIN_VERSIONS
                    + " WHERE server_uuid=? ORDER BY modified, id")) {
                statement.setString(1, serverUUID.toString());
                try (ResultSet set = statement.executeQuery()) {
                    while (set.next()) recorded.put(set.getString("plugin_name"), set.getString("version"));
                }
            }
            Map<String, String> changes = new HashMap<>();
            // A plugin is a change when its installed version differs from the latest recorded
            // one, and a plugin never recorded has null there, so it counts as new. Example:
            // records A 1.0 then A 1.1 give A=1.1, so an installed A 1.1 writes nothing.
            installed.forEach((name, version) -> {
                if (!Objects.equals(recorded.get(name), version)) changes.put(name, version);
            });
            recorded.forEach((name, version) -> {
                // A plugin whose latest record has a version but which is no longer installed gets
                // a null row; one already recorded as removed is skipped, so a removal is written
                // once.
                if (version != null && !installed.containsKey(name)) changes.put(name, null);
            });
            // Every change row shares the same modified time; with no changes nothing is written.
            for (Map.Entry<String, String> change : changes.entrySet()) {
                execute(connection, "INSERT INTO " + Schema.PLUGIN_VERSIONS + " (server_uuid, plugin_name, version, modified) VALUES (?, ?, ?, ?)",
                        serverUUID, change.getKey(), change.getValue(), time);
            }
        };
    }

    /**
     * Replaces every table's rows with those of the source database.
     */
    public static SQLDB.Transaction copyFrom(SQLDB source) {
        return connection -> {
            // Each table is copied in the order of Schema.TABLES: read fully from the source, then
            // emptied and refilled here.
            for (String table : Schema.TABLES) {
                List<Object[]> rows = new ArrayList<>();
                List<String> columns = new ArrayList<>();
                // All rows of one table are held in memory before any write, because the read runs
                // in the source's own query callback and the columns must be known before the
                // insert can be built.
                source.query(sourceConnection -> {
                    try (PreparedStatement statement = sourceConnection.prepareStatement("SELECT * FROM " + table);
                         ResultSet set = statement.executeQuery()) {
                        // Column names come from the result metadata, so they are collected even
                        // for an empty table, and the insert lists the source's columns.
                        for (int column = 1; column <= set.getMetaData().getColumnCount(); column++) columns.add(set.getMetaData().getColumnName(column));
                        while (set.next()) {
                            Object[] row = new Object[columns.size()];
                            for (int column = 0; column < row.length; column++) row[column] = set.getObject(column + 1);
                            rows.add(row);
                        }
                    }
                    // The callback has to return a value; the results leave through the rows and
                    // columns lists instead.
                    return null;
                });
                // Every row of the target table is deleted, including rows the source lacks, so
                // afterwards only the source's rows remain.
                execute(connection, "DELETE FROM " + table);
                // One placeholder per column: columns id, name, date give INSERT INTO t (id, name,
                // date) VALUES (?, ?, ?).
                String insert = "INSERT INTO " + table + " (" + String.join(", ", columns) + ") VALUES ("
                        + String.join(", ", Collections.nCopies(columns.size(), "?")) + ")";
                // Each row array becomes the values array of execute, so its values bind in column
                // order.
                for (Object[] row : rows) execute(connection, insert, row);
            }
        };
    }

    /**
     * Empties the tables of gathered data; the servers and web users stay.
     */
    public static SQLDB.Transaction clearData() {
        return connection -> {
            // Every table in Schema.DATA_TABLES loses all its rows; tables outside that list are
            // untouched.
            for (String table : Schema.DATA_TABLES) execute(connection, "DELETE FROM " + table);
        };
    }

    /**
     * Removes a player's rows: their sessions with world times and kills, and what else was stored of them.
     */
    public static SQLDB.Transaction removePlayer(UUID playerUUID) {
        return connection -> {
            // The subquery finds rows through the player's sessions, so world times and kills must
            // be deleted while those sessions still exist.
            String sessionsOfPlayer = "session_id IN (SELECT id FROM " + Schema.SESSIONS + " WHERE uuid=?)";
            execute(connection, "DELETE FROM " + Schema.WORLD_TIMES + " WHERE " + sessionsOfPlayer, playerUUID);
            // Kills are matched by session, so a kill with this player as victim in another
            // player's session stays.
            execute(connection, "DELETE FROM " + Schema.KILLS + " WHERE " + sessionsOfPlayer, playerUUID);
            // Sessions come first in the list now that their world times and kills are gone, and
            // USERS comes last.
            for (String table : List.of(Schema.SESSIONS, Schema.USER_INFO, Schema.NICKNAMES, Schema.GEOLOCATIONS, Schema.PING, Schema.ALLOWLIST_BOUNCES, Schema.EXTENSION_VALUES, Schema.USERS)) {
                execute(connection, "DELETE FROM " + table + " WHERE uuid=?", playerUUID);
            }
        };
    }

    public static SQLDB.Transaction storePreferences(String username, String preferences) {
        return connection -> {
            // Keyed by web username: the first call inserts, and later calls replace the
            // preferences text.
            if (execute(connection, "UPDATE " + Schema.WEB_USER_PREFERENCES + " SET preferences=? WHERE web_username=?", preferences, username) == 0) {
                execute(connection, "INSERT INTO " + Schema.WEB_USER_PREFERENCES + " (web_username, preferences) VALUES (?, ?)", username, preferences);
            }
        };
    }

    public static SQLDB.Transaction markUninstalled(UUID serverUUID) {
        // Only sets is_installed to false; the server row and its data stay.
        return connection -> execute(connection, "UPDATE " + Schema.SERVERS + " SET is_installed=? WHERE uuid=?", false, serverUUID);
    }
}
