/*
 * Checks that each server keeps one identity across restarts and that servers sharing one database
 * each get their own. The builder helpers create a fresh PlanSystem for a folder, so two systems
 * built on the same folder one after the other act as a restart. The MySQL cases first write a
 * config.yml into each folder with useMySQL, then build the systems that read it. Three systems
 * are enabled on parallel threads against emptied tables. The test then checks their registrations
 * and the default web groups.
 */
package com.brinefen.plan.identification;

import com.brinefen.plan.ComponentsTest;
import com.brinefen.plan.DaggerPlanVelocityComponent;
import com.brinefen.plan.PlanSystem;
import com.brinefen.plan.PlanVelocity;
import com.brinefen.plan.TestPlatform;
import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.storage.database.Schema;
import com.velocitypowered.api.proxy.ProxyServer;
import com.velocitypowered.api.proxy.config.ProxyConfig;
import com.velocitypowered.api.util.ProxyVersion;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * Each server registers itself under a UUID that survives restarts; servers sharing MySQL each have their own entry, also when
 * they start together on a new database.
 * The MySQL cases run where PLAN_TEST_MYSQL is set, as .ci/run sets it after starting MariaDB.
 */
public class ServerRegistrationTest {

    /**
     * Any value of the variable turns the MySQL cases on, even an empty one; only its absence
     * skips them.
     */
    static final boolean MYSQL = System.getenv("PLAN_TEST_MYSQL") != null;

    /**
     * Each call builds a new Bukkit component, with a TestPlatform rooted in the same folder the
     * plugin uses for its data.
     */
    static PlanSystem gameServer(File folder) {
        return ComponentsTest.bukkit(folder, new TestPlatform(folder)).system();
    }

    /**
     * The host answers only the three methods mapped here: bound address port 25577, version
     * "3.3", and a configuration whose getShowMaxPlayers gives 500.
     */
    public static ProxyServer velocityProxy() {
        return TestPlatform.host(ProxyServer.class, Map.of(
                "getBoundAddress", new InetSocketAddress("0.0.0.0", 25577),
                "getVersion", new ProxyVersion("3.3"),
                "getConfiguration", TestPlatform.host(ProxyConfig.class, Map.of("getShowMaxPlayers", 500))));
    }

    /**
     * Builds the proxy system through the Velocity Dagger component, with the folder as the
     * plugin's data directory.
     */
    static PlanSystem proxy(File folder) {
        return DaggerPlanVelocityComponent.builder().plan(new PlanVelocity(velocityProxy(), Logger.getLogger("Plan"), folder.toPath()))
                .abstractionLayer(new TestPlatform(folder)).build().system();
    }

    /**
     * Must run before the system for that folder is built, so that it finds a MySQL config.
     * Webserver port 0 keeps several systems in one test from asking for the same fixed port.
     */
    static void useMySQL(Path folder, String password) throws Exception {
        Files.createDirectories(folder);
        Files.writeString(folder.resolve("config.yml"), "Database:\n  Type: MySQL\n  MySQL:\n    Host: 127.0.0.1\n"
                + "    User: plan\n    Password: " + password + "\n    Database: plan_test\nWebserver:\n  Port: 0\n");
    }

    @Test
    void gameServerKeepsItsUUIDOverRestarts(@TempDir Path folder) {
        // The first start creates the identity. Disabling it before the second start means the two
        // systems never run together on one folder.
        PlanSystem first = gameServer(folder.toFile());
        first.enable();
        assertTrue(first.isEnabled());
        UUID serverUUID = first.getServerInfo().getServerUUID();
        first.disable();

        PlanSystem second = gameServer(folder.toFile());
        second.enable();
        // The second system reads back the UUID the first one stored, rather than making a new
        // one.
        assertEquals(serverUUID, second.getServerInfo().getServerUUID());
        // Without a MySQL config the data goes to the SQLite file database.db in the folder.
        assertTrue(Files.exists(folder.resolve("database.db")));
        second.disable();
    }

    @Test
    void serversSharingMySQLEachHaveTheirOwnEntry(@TempDir Path folder) throws Exception {
        // The case is skipped, not failed, when no MySQL is available.
        assumeTrue(MYSQL);
        // A new database, on which the three start at once, as a network does after a restart.
        try (Connection connection = DriverManager.getConnection("jdbc:mariadb://127.0.0.1/plan_test", "plan", "plan");
             Statement statement = connection.createStatement()) {
            // Dropping every table in Schema.TABLES gives all three systems a new, empty database.
            for (String table : Schema.TABLES) statement.execute("DROP TABLE IF EXISTS " + table);
            // The map keeps its keys in insertion order, so the proxy is always built and started
            // first in the list.
            Map<String, PlanSystem> systems = new LinkedHashMap<>();
            for (String name : new String[]{"proxy", "server1", "server2"}) {
                useMySQL(folder.resolve(name), "plan");
                systems.put(name, "proxy".equals(name) ? proxy(folder.resolve(name).toFile()) : gameServer(folder.resolve(name).toFile()));
            }
            // Each system is enabled on its own thread, so all three create tables and register at
            // the same time. The joins wait until all three have finished.
            List<Thread> starts = systems.values().stream().map(system -> new Thread(system::enable)).toList();
            starts.forEach(Thread::start);
            for (Thread start : starts) start.join();
            Set<UUID> registered = new HashSet<>();
            for (Map.Entry<String, PlanSystem> system : systems.entrySet()) {
                assertTrue(system.getValue().isEnabled());
                Server server = system.getValue().getServerInfo().getServer();
                // Only the system under the "proxy" key may report itself as a proxy.
                assertEquals("proxy".equals(system.getKey()), server.proxy());
                registered.add(server.uuid());
                system.getValue().disable();
            }
            // Three distinct UUIDs means no two systems ended up sharing one server entry.
            assertEquals(3, registered.size());
            // The default groups once, each with its permissions once.
            List<String> groups = new ArrayList<>();
            // The LEFT JOIN keeps groups that have no permission rows, so no_access appears with a
            // count of 0. Grouping by id as well as name makes a duplicated group show up twice.
            try (ResultSet set = statement.executeQuery("SELECT group_name, COUNT(permission) FROM plan_web_groups"
                    + " LEFT JOIN plan_web_group_permissions ON group_id=plan_web_groups.id GROUP BY plan_web_groups.id, group_name ORDER BY group_name")) {
                while (set.next()) groups.add(set.getString(1) + " " + set.getInt(2));
            }
            int all = WebPermission.values().length;
            // read_only is expected to hold every permission whose name does not start with
            // MANAGE_.
            int readOnly = (int) Arrays.stream(WebPermission.values()).filter(permission -> !permission.name().startsWith("MANAGE_")).count();
            assertEquals(List.of("admin " + all, "no_access 0", "player_only 1", "read_only " + readOnly), groups);
        }
    }

    @Test
    void wrongMySQLPasswordDisablesWithALoggedError(@TempDir Path folder) throws Exception {
        assumeTrue(MYSQL);
        useMySQL(folder, "wrong");
        PlanSystem system = gameServer(folder.toFile());
        long start = System.currentTimeMillis();
        system.enable();
        assertFalse(system.isEnabled());
        // Enabling must give up within 15 seconds instead of retrying the connection for a long
        // time.
        assertTrue(System.currentTimeMillis() - start < 15_000);
        // Files.list throws if no logs folder exists, so this also requires that the error was
        // written to a log file.
        assertTrue(Files.list(folder.resolve("logs")).findAny().isPresent());
    }
}
