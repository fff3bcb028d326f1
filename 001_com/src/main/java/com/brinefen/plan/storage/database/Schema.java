/*
 * Defines the plugin's tables and makes them on a new database. SQLDB.init calls create with a
 * fresh connection and the database type, which supplies the id column, and create then seeds the
 * default web groups. Every statement is CREATE TABLE IF NOT EXISTS, so running it again on a
 * filled database changes nothing, and a column added here never reaches a table that already
 * exists. No foreign keys are declared: rows refer to each other through id and uuid columns that
 * the queries join.
 */
package com.brinefen.plan.storage.database;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.storage.database.transactions.Transactions;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Creates the tables that are missing.
 */
public class Schema {

    /**
     * Table names shared with the queries; changing one makes the code look for a table that an
     * existing database does not have.
     */
    public static final String SERVERS = "plan_servers";
    public static final String USERS = "plan_users";
    public static final String USER_INFO = "plan_user_info";
    public static final String SESSIONS = "plan_sessions";
    public static final String WORLDS = "plan_worlds";
    public static final String WORLD_TIMES = "plan_world_times";
    public static final String KILLS = "plan_kills";
    public static final String NICKNAMES = "plan_nicknames";
    public static final String GEOLOCATIONS = "plan_geolocations";
    public static final String ALLOWLIST_BOUNCES = "plan_allowlist_bounces";
    public static final String WEB_GROUPS = "plan_web_groups";
    public static final String WEB_GROUP_PERMISSIONS = "plan_web_group_permissions";
    public static final String WEB_USERS = "plan_web_users";
    public static final String COOKIES = "plan_cookies";
    public static final String ACCESS_LOG = "plan_access_log";
    public static final String WEB_USER_PREFERENCES = "plan_web_user_preferences";
    public static final String TPS = "plan_tps";
    public static final String PING = "plan_ping";
    public static final String PLUGIN_VERSIONS = "plan_plugin_versions";
    public static final String EXTENSION_PLUGINS = "plan_extension_plugins";
    public static final String EXTENSION_PROVIDERS = "plan_extension_providers";
    public static final String EXTENSION_VALUES = "plan_extension_values";

    /**
     * The tables of gathered data, which db clear empties.
     */
    public static final List<String> DATA_TABLES = List.of(USERS, USER_INFO, SESSIONS, WORLDS, WORLD_TIMES, KILLS, NICKNAMES,
            GEOLOCATIONS, ALLOWLIST_BOUNCES, TPS, PING, PLUGIN_VERSIONS, ACCESS_LOG, EXTENSION_PLUGINS, EXTENSION_PROVIDERS, EXTENSION_VALUES);
    /**
     * Every table, which backups copy.
     */
    public static final List<String> TABLES = List.of(SERVERS, USERS, USER_INFO, SESSIONS, WORLDS, WORLD_TIMES, KILLS, NICKNAMES,
            GEOLOCATIONS, ALLOWLIST_BOUNCES, TPS, PING, PLUGIN_VERSIONS, WEB_GROUPS, WEB_GROUP_PERMISSIONS, WEB_USERS, COOKIES, ACCESS_LOG, WEB_USER_PREFERENCES,
            EXTENSION_PLUGINS, EXTENSION_PROVIDERS, EXTENSION_VALUES);

    private Schema() {
        // Static SQL only.
    }

    /**
     * Runs on the connection as it is given. The fresh connection from init is in JDBC's default
     * auto-commit mode, so each table stands on its own once created, and a failure part way
     * leaves the earlier tables in place for the next start to skip.
     */
    static void create(Connection connection, DBType type) throws SQLException {
        // For SQLite this reads "id INTEGER PRIMARY KEY AUTOINCREMENT, ". It leads every table, so
        // every row gets an id made by the database.
        String id = "id " + type.getIdColumn() + ", ";
        try (Statement statement = connection.createStatement()) {
            // One row per server, unique by uuid. is_installed defaults to TRUE and is_proxy to
            // FALSE, so an insert that names neither column gets an installed game server.
            statement.execute("CREATE TABLE IF NOT EXISTS " + SERVERS + " ("
                    + id
                    + "uuid VARCHAR(36) NOT NULL UNIQUE, "
                    + "name VARCHAR(100), "
                    + "web_address VARCHAR(100), "
                    + "is_installed BOOLEAN NOT NULL DEFAULT TRUE, "
                    + "is_proxy BOOLEAN NOT NULL DEFAULT FALSE, "
                    + "plan_version VARCHAR(18))");
            // One row per player for the whole network, unique by uuid, unlike user_info, which
            // has one row per server; times_kicked starts at 0.
            statement.execute("CREATE TABLE IF NOT EXISTS " + USERS + " ("
                    + id
                    + "uuid VARCHAR(36) NOT NULL UNIQUE, "
                    + "registered BIGINT NOT NULL, "
                    + "name VARCHAR(36) NOT NULL, "
                    + "times_kicked INTEGER NOT NULL DEFAULT 0)");
            // Per server: when the player first joined it, whether they are an operator or banned there, and the address they last joined through.
            statement.execute("CREATE TABLE IF NOT EXISTS " + USER_INFO + " ("
                    + id
                    + "uuid VARCHAR(36) NOT NULL, "
                    + "server_uuid VARCHAR(36) NOT NULL, "
                    + "registered BIGINT NOT NULL, "
                    + "opped BOOLEAN NOT NULL DEFAULT FALSE, "
                    + "banned BOOLEAN NOT NULL DEFAULT FALSE, "
                    + "join_address VARCHAR(191))");
            // Each row is one session of one player on one server, from session_start to
            // session_end. Its id is the session_id of world_times and kills rows.
            statement.execute("CREATE TABLE IF NOT EXISTS " + SESSIONS + " ("
                    + id
                    + "uuid VARCHAR(36) NOT NULL, "
                    + "server_uuid VARCHAR(36) NOT NULL, "
                    + "session_start BIGINT NOT NULL, "
                    + "session_end BIGINT NOT NULL, "
                    + "mob_kills INTEGER NOT NULL, "
                    + "deaths INTEGER NOT NULL, "
                    + "afk_time BIGINT NOT NULL, "
                    + "join_address VARCHAR(191))");
            // World names known per server; world_times stores the name itself, not this id.
            statement.execute("CREATE TABLE IF NOT EXISTS " + WORLDS + " ("
                    + id
                    + "world_name VARCHAR(100) NOT NULL, "
                    + "server_uuid VARCHAR(36) NOT NULL)");
            // Milliseconds of a session in one world and game mode; on a proxy, on one of its servers, with no game mode.
            statement.execute("CREATE TABLE IF NOT EXISTS " + WORLD_TIMES + " ("
                    + id
                    + "session_id INTEGER NOT NULL, "
                    + "world_name VARCHAR(100) NOT NULL, "
                    + "game_mode VARCHAR(20), "
                    + "time_ms BIGINT NOT NULL)");
            // Each kill within a session, by killer and victim uuid; victim_name and weapon may be
            // NULL.
            statement.execute("CREATE TABLE IF NOT EXISTS " + KILLS + " ("
                    + id
                    + "session_id INTEGER NOT NULL, "
                    + "killer_uuid VARCHAR(36) NOT NULL, "
                    + "victim_uuid VARCHAR(36) NOT NULL, "
                    + "victim_name VARCHAR(36), "
                    + "server_uuid VARCHAR(36) NOT NULL, "
                    + "weapon VARCHAR(100), "
                    + "date BIGINT NOT NULL)");
            // A player's nicknames per server, each with when it was last in use.
            statement.execute("CREATE TABLE IF NOT EXISTS " + NICKNAMES + " ("
                    + id
                    + "uuid VARCHAR(36) NOT NULL, "
                    + "nickname VARCHAR(191) NOT NULL, "
                    + "server_uuid VARCHAR(36) NOT NULL, "
                    + "last_used BIGINT NOT NULL)");
            // Unlike most player tables it has no server_uuid, so a player's locations are shared
            // by the whole network.
            statement.execute("CREATE TABLE IF NOT EXISTS " + GEOLOCATIONS + " ("
                    + id
                    + "uuid VARCHAR(36) NOT NULL, "
                    + "geolocation VARCHAR(100) NOT NULL, "
                    + "last_used BIGINT NOT NULL)");
            // Players the server's allowlist refused.
            statement.execute("CREATE TABLE IF NOT EXISTS " + ALLOWLIST_BOUNCES + " ("
                    + id
                    + "uuid VARCHAR(36) NOT NULL, "
                    + "name VARCHAR(36) NOT NULL, "
                    + "server_uuid VARCHAR(36) NOT NULL, "
                    + "times INTEGER NOT NULL, "
                    + "last_bounce BIGINT NOT NULL)");
            // group_name is UNIQUE, and addDefaultWebGroups relies on that when several servers
            // seed a new database at once.
            statement.execute("CREATE TABLE IF NOT EXISTS " + WEB_GROUPS + " ("
                    + id
                    + "group_name VARCHAR(100) NOT NULL UNIQUE)");
            // One row per permission of a group, linked by group_id to the id of its web_groups
            // row. Permissions are stored as names, and addDefaultWebGroups hands over
            // WebPermission names.
            statement.execute("CREATE TABLE IF NOT EXISTS " + WEB_GROUP_PERMISSIONS + " ("
                    + id
                    + "group_id INTEGER NOT NULL, "
                    + "permission VARCHAR(100) NOT NULL)");
            // Login accounts of the web pages. The username is UNIQUE, the password column holds a
            // salted hash, and linked_to_uuid may tie the account to a player.
            statement.execute("CREATE TABLE IF NOT EXISTS " + WEB_USERS + " ("
                    + id
                    + "username VARCHAR(100) NOT NULL UNIQUE, "
                    + "linked_to_uuid VARCHAR(36), "
                    + "salted_pass_hash VARCHAR(100) NOT NULL, "
                    + "group_id INTEGER NOT NULL)");
            // Login cookies by web_username, each with its expiry time; one user may have several
            // rows.
            statement.execute("CREATE TABLE IF NOT EXISTS " + COOKIES + " ("
                    + id
                    + "web_username VARCHAR(100) NOT NULL, "
                    + "expires BIGINT NOT NULL, "
                    + "cookie VARCHAR(64) NOT NULL)");
            // One row per web request with its method, path and status code. from_ip, at 45
            // characters, holds any IP address in text form, IPv6 included.
            statement.execute("CREATE TABLE IF NOT EXISTS " + ACCESS_LOG + " ("
                    + id
                    + "timestamp BIGINT NOT NULL, "
                    + "from_ip VARCHAR(45), "
                    + "request_method VARCHAR(8) NOT NULL, "
                    + "request_uri TEXT NOT NULL, "
                    + "response_code INTEGER NOT NULL, "
                    + "username VARCHAR(100))");
            // One preferences text per web user, unique by name.
            statement.execute("CREATE TABLE IF NOT EXISTS " + WEB_USER_PREFERENCES + " ("
                    + id
                    + "web_username VARCHAR(100) NOT NULL UNIQUE, "
                    + "preferences TEXT NOT NULL)");
            // One performance sample a minute; a proxy has no tick figures (NULL). RAM and free disk in MB, CPU in percent.
            statement.execute("CREATE TABLE IF NOT EXISTS " + TPS + " ("
                    + id
                    + "server_uuid VARCHAR(36) NOT NULL, "
                    + "date BIGINT NOT NULL, "
                    + "tps DOUBLE, "
                    + "mspt_average DOUBLE, "
                    + "mspt_95th DOUBLE, "
                    + "players_online INTEGER NOT NULL, "
                    + "cpu_usage DOUBLE NOT NULL, "
                    + "ram_usage BIGINT NOT NULL, "
                    + "entities INTEGER, "
                    + "chunks_loaded INTEGER, "
                    + "free_disk_space BIGINT NOT NULL)");
            // Per player and server at a point in time: the lowest, highest and average ping seen.
            statement.execute("CREATE TABLE IF NOT EXISTS " + PING + " ("
                    + id
                    + "uuid VARCHAR(36) NOT NULL, "
                    + "server_uuid VARCHAR(36) NOT NULL, "
                    + "date BIGINT NOT NULL, "
                    + "min_ping INTEGER NOT NULL, "
                    + "max_ping INTEGER NOT NULL, "
                    + "avg_ping DOUBLE NOT NULL)");
            // Each change of a server's installed plugins: a version, or NULL when the plugin was removed.
            statement.execute("CREATE TABLE IF NOT EXISTS " + PLUGIN_VERSIONS + " ("
                    + id
                    + "server_uuid VARCHAR(36) NOT NULL, "
                    + "plugin_name VARCHAR(100) NOT NULL, "
                    + "version VARCHAR(255), "
                    + "modified BIGINT NOT NULL)");
            // The data extensions of other plugins, per server; a disabled one's values are no longer shown.
            statement.execute("CREATE TABLE IF NOT EXISTS " + EXTENSION_PLUGINS + " ("
                    + id
                    + "name VARCHAR(100) NOT NULL, "
                    + "server_uuid VARCHAR(36) NOT NULL, "
                    + "last_updated BIGINT NOT NULL DEFAULT 0, "
                    + "disabled BOOLEAN NOT NULL DEFAULT FALSE)");
            // A provider method of an extension: its text to show and its type (BOOLEAN, NUMBER, STRING or GROUP).
            statement.execute("CREATE TABLE IF NOT EXISTS " + EXTENSION_PROVIDERS + " ("
                    + id
                    + "plugin_id INTEGER NOT NULL, "
                    + "name VARCHAR(100) NOT NULL, "
                    + "text VARCHAR(100), "
                    + "type VARCHAR(10))");
            // What a provider answered for a player, or for the server where uuid is NULL; a group provider has a row per group.
            statement.execute("CREATE TABLE IF NOT EXISTS " + EXTENSION_VALUES + " ("
                    + id
                    + "provider_id INTEGER NOT NULL, "
                    + "uuid VARCHAR(36), "
                    + "value VARCHAR(191))");
        }
        // Runs after every create, not only the first, so it checks for existing groups itself.
        addDefaultWebGroups(connection);
    }

    /**
     * A new database gets four groups: one with every permission, a read-only one, one that sees only its own player page,
     * and one that sees nothing.
     */
    private static void addDefaultWebGroups(Connection connection) throws SQLException {
        // With one or more groups already present nothing is added, so groups that are removed or
        // changed later are never put back. COUNT(*) always gives one row, so next() finds one.
        try (Statement statement = connection.createStatement();
             ResultSet groups = statement.executeQuery("SELECT COUNT(*) FROM " + WEB_GROUPS)) {
            groups.next();
            if (groups.getInt(1) > 0) return;
        }
        // Insertion order is kept, so admin is created first and no_access last.
        Map<String, List<WebPermission>> defaults = new LinkedHashMap<>();
        defaults.put("admin", List.of(WebPermission.values()));
        // read_only gets every permission whose name does not start with MANAGE_; a new
        // WebPermission joins this group unless it is named that way.
        defaults.put("read_only", Arrays.stream(WebPermission.values()).filter(permission -> !permission.name().startsWith("MANAGE_")).toList());
        defaults.put("player_only", List.of(WebPermission.PAGE_PLAYER_SELF));
        defaults.put("no_access", List.of());
        for (Map.Entry<String, List<WebPermission>> group : defaults.entrySet()) {
            // Servers that start together on a new database all get here: the one whose row goes in stores the permissions.
            try {
                // group_name is UNIQUE. When another server has already stored this group, the
                // insert fails; if the driver reports that as
                // SQLIntegrityConstraintViolationException, the whole group is skipped, so its
                // permissions are stored only once.
                Transactions.execute(connection, "INSERT INTO " + WEB_GROUPS + " (group_name) VALUES (?)", group.getKey());
            } catch (SQLIntegrityConstraintViolationException e) {
                continue;
            }
            // Runs the transaction on this same connection rather than through SQLDB's queue,
            // which init has not created yet at this point.
            Transactions.storeWebGroup(group.getKey(), group.getValue().stream().map(Enum::name).toList()).execute(connection);
        }
    }
}
