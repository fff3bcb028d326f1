/*
 * Builds SQLDB.Query lambdas that read web users, their groups and permissions, preferences, and
 * unexpired login cookies. Most single-column reads go through the strings helper, which binds the
 * values in order and returns the first column of every row as text. fetchUser combines its own
 * row with a call to fetchGroupPermissions on the same connection.
 */
package com.brinefen.plan.storage.database.queries;

import com.brinefen.plan.delivery.domain.auth.User;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.Schema;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;

/**
 * Reads web users, their groups with permissions, and login cookies.
 */
public class WebUserQueries {

    private WebUserQueries() {
        // Static factories only.
    }

    /**
     * Values bind to placeholders 1, 2 and onward in the order given, so their count must match
     * the SQL. Each result is read as a string whatever the column's type.
     */
    private static List<String> strings(Connection connection, String sql, Object... values) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) statement.setObject(i + 1, values[i]);
            try (ResultSet set = statement.executeQuery()) {
                List<String> results = new ArrayList<>();
                while (set.next()) results.add(set.getString(1));
                return results;
            }
        }
    }

    public static SQLDB.Query<Optional<Integer>> fetchGroupId(String groupName) {
        // The id comes back as text and is parsed; if no group has that name, the result is an
        // empty Optional.
        return connection -> strings(connection, "SELECT id FROM " + Schema.WEB_GROUPS + " WHERE group_name=?", groupName)
                .stream().findFirst().map(Integer::parseInt);
    }

    public static SQLDB.Query<List<String>> fetchGroupNames() {
        return connection -> strings(connection, "SELECT group_name FROM " + Schema.WEB_GROUPS + " ORDER BY group_name");
    }

    public static SQLDB.Query<List<String>> fetchGroupPermissions(String groupName) {
        return connection -> strings(connection, "SELECT permission FROM " + Schema.WEB_GROUP_PERMISSIONS + " p JOIN " + Schema.WEB_GROUPS
                + " g ON g.id=p.group_id WHERE g.group_name=? ORDER BY permission", groupName);
    }

    /**
     * Every permission that some group holds.
     */
    public static SQLDB.Query<List<String>> fetchStoredPermissions() {
        return connection -> strings(connection, "SELECT DISTINCT permission FROM " + Schema.WEB_GROUP_PERMISSIONS + " ORDER BY permission");
    }

    public static SQLDB.Query<Optional<String>> fetchPasswordHash(String username) {
        // Only the first matching row is used; an unknown username gives an empty Optional.
        return connection -> strings(connection, "SELECT salted_pass_hash FROM " + Schema.WEB_USERS + " WHERE username=?", username).stream().findFirst();
    }

    public static SQLDB.Query<List<String>> fetchUsernamesOfGroup(String groupName) {
        return connection -> strings(connection, "SELECT username FROM " + Schema.WEB_USERS + " u JOIN " + Schema.WEB_GROUPS
                + " g ON g.id=u.group_id WHERE g.group_name=?", groupName);
    }

    public static SQLDB.Query<Optional<User>> fetchUser(String username) {
        return connection -> {
            String linkedTo;
            String group;
            // Because of the inner join, a user whose group_id has no group row is reported as
            // absent, the same as an unknown username.
            try (PreparedStatement statement = connection.prepareStatement("SELECT linked_to_uuid, group_name FROM " + Schema.WEB_USERS
                    + " u JOIN " + Schema.WEB_GROUPS + " g ON g.id=u.group_id WHERE username=?")) {
                statement.setString(1, username);
                try (ResultSet set = statement.executeQuery()) {
                    // The values are copied out so that this statement is closed before the
                    // permission query runs on the same connection.
                    if (!set.next()) return Optional.empty();
                    linkedTo = set.getString("linked_to_uuid");
                    group = set.getString("group_name");
                }
            }
            Set<String> permissions = new HashSet<>(fetchGroupPermissions(group).executeQuery(connection));
            // A null linked_to_uuid stays null instead of being parsed.
            return Optional.of(new User(username, linkedTo == null ? null : UUID.fromString(linkedTo), group, permissions));
        };
    }

    public static SQLDB.Query<Optional<String>> fetchPreferences(String username) {
        return connection -> strings(connection, "SELECT preferences FROM " + Schema.WEB_USER_PREFERENCES + " WHERE web_username=?", username).stream().findFirst();
    }

    public record ActiveCookie(String cookie, String username, long expires) {
    }

    /**
     * The cookies that have not expired.
     */
    public static SQLDB.Query<List<ActiveCookie>> fetchActiveCookies(long now) {
        return connection -> {
            // The comparison is strictly later than now, so a cookie expiring exactly at now is
            // left out.
            try (PreparedStatement statement = connection.prepareStatement("SELECT cookie, web_username, expires FROM " + Schema.COOKIES + " WHERE expires>?")) {
                statement.setLong(1, now);
                try (ResultSet set = statement.executeQuery()) {
                    List<ActiveCookie> cookies = new ArrayList<>();
                    while (set.next()) cookies.add(new ActiveCookie(set.getString("cookie"), set.getString("web_username"), set.getLong("expires")));
                    return cookies;
                }
            }
        };
    }
}
