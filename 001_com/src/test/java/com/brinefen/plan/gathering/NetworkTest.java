/*
 * Starts a Velocity host and a Bukkit host on separate folders and points both at the same MySQL
 * database through config files written before start. It then plays one player through a proxy
 * join, a game-server join and leave, a proxy switch and a proxy leave. The Bukkit run is nested
 * inside the proxy run, so both are up at once and the server stops first. Afterwards, each
 * folder's ServerInfoFile.yml gives that server's UUID, and the checks read the shared database
 * through the MariaDB JDBC driver, filtered to those two UUIDs.
 */
package com.brinefen.plan.gathering;

import com.brinefen.plan.HostRun;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import static com.brinefen.plan.gathering.StoredRows.uuidOf;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * A Velocity proxy and a Bukkit server share one MySQL database, as a network does: each stores the player's session on it
 * under its own server UUID. Runs where PLAN_TEST_MYSQL is set, as .ci/run sets it after starting MariaDB.
 */
class NetworkTest {

    /**
     * Both servers get this same host, user, password and database name, which is what makes them
     * share one database.
     */
    private static final String MYSQL = "Database:\n  Type: MySQL\n  MySQL:\n    Host: 127.0.0.1\n    User: plan\n    Password: plan\n    Database: plan_test\n";

    @Test
    void proxyAndGameServerEachStoreTheirSession(@TempDir Path network) throws Exception {
        // If the variable is unset, the assumption aborts the test and it is reported as skipped,
        // not failed.
        assumeTrue(System.getenv("PLAN_TEST_MYSQL") != null);
        // The data folder names differ in case: plan for the Velocity host and Plan for the Bukkit
        // host.
        Path proxyData = Files.createDirectories(network.resolve("proxy/plugins/plan"));
        Path serverData = Files.createDirectories(network.resolve("server/plugins/Plan"));
        Files.writeString(proxyData.resolve("config.yml"), MYSQL);
        Files.writeString(serverData.resolve("config.yml"), MYSQL);
        try (HostRun proxy = new HostRun("standin.velocity.VelocityHost", network.resolve("proxy").toFile())) {
            proxy.waitFor("Player Analytics Enabled.", 60_000);
            try (HostRun server = new HostRun("standin.bukkit.BukkitHost", network.resolve("server").toFile())) {
                server.waitFor("Player Analytics Enabled.", 60_000);
                // The proxy sends the player to the game server, then on to another server.
                proxy.send("join alice");
                server.send("join alice");
                server.send("leave alice");
                proxy.send("switch alice survival");
                proxy.send("leave alice");
                // Closing the inner try stops the game server and checks its exit code while the
                // proxy is still running.
                assertEquals(0, server.stop());
            }
            assertEquals(0, proxy.stop());
        }
        String proxyUUID = serverUUID(proxyData);
        String serverUUID = serverUUID(serverData);
        // Other tests share the database: only these two servers' rows count.
        try (Connection connection = DriverManager.getConnection("jdbc:mariadb://127.0.0.1/plan_test", "plan", "plan")) {
            // ORDER BY is_proxy DESC puts the proxy first, so the expected list reads proxy, then
            // server.
            assertEquals(List.of(proxyUUID, serverUUID),
                    column(connection, "SELECT uuid FROM plan_servers WHERE uuid IN (?, ?) ORDER BY is_proxy DESC", proxyUUID, serverUUID));
            // Only the proxy's row has is_proxy set. The game server must not be flagged as a
            // proxy.
            assertEquals(List.of(proxyUUID), column(connection, "SELECT uuid FROM plan_servers WHERE uuid IN (?, ?) AND is_proxy", proxyUUID, serverUUID));
            // ORDER BY server_uuid=? sorts false before true, so the proxy's session comes first.
            // The last bound value repeats the server UUID for that comparison.
            assertEquals(List.of(proxyUUID, serverUUID), column(connection, "SELECT server_uuid FROM plan_sessions WHERE uuid=? AND server_uuid IN (?, ?)"
                    + " ORDER BY server_uuid=?", uuidOf("alice").toString(), proxyUUID, serverUUID, serverUUID));
        }
    }

    /**
     * Takes the first line starting with Server.UUID:, drops that prefix and trims the rest.
     * orElseThrow fails the test with NoSuchElementException if the file has no such line.
     */
    private static String serverUUID(Path dataFolder) throws Exception {
        return Files.readAllLines(dataFolder.resolve("ServerInfoFile.yml")).stream().filter(line -> line.startsWith("Server.UUID:"))
                .findFirst().orElseThrow().substring("Server.UUID:".length()).trim();
    }

    /**
     * Binds each value as a string to parameters 1 to n in order, and collects the first column of
     * every row as strings. The statement and result set are closed before returning.
     */
    private static List<String> column(Connection connection, String sql, String... values) throws Exception {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) statement.setString(i + 1, values[i]);
            List<String> column = new ArrayList<>();
            try (ResultSet set = statement.executeQuery()) {
                while (set.next()) column.add(set.getString(1));
            }
            return column;
        }
    }
}
