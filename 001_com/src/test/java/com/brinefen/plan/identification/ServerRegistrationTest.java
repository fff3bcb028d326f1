package com.brinefen.plan.identification;

import com.brinefen.plan.ComponentsTest;
import com.brinefen.plan.DaggerPlanVelocityComponent;
import com.brinefen.plan.PlanSystem;
import com.brinefen.plan.PlanVelocity;
import com.brinefen.plan.TestPlatform;
import com.velocitypowered.api.proxy.ProxyServer;
import com.velocitypowered.api.proxy.config.ProxyConfig;
import com.velocitypowered.api.util.ProxyVersion;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Logger;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * Each server registers itself under a UUID that survives restarts; servers sharing MySQL each have their own entry.
 * The MySQL cases run where PLAN_TEST_MYSQL is set, as .ci/run sets it after starting MariaDB.
 */
public class ServerRegistrationTest {

    static final boolean MYSQL = System.getenv("PLAN_TEST_MYSQL") != null;

    static PlanSystem gameServer(File folder) {
        return ComponentsTest.bukkit(folder, new TestPlatform(folder)).system();
    }

    public static ProxyServer velocityProxy() {
        return TestPlatform.host(ProxyServer.class, Map.of(
                "getBoundAddress", new InetSocketAddress("0.0.0.0", 25577),
                "getVersion", new ProxyVersion("3.3"),
                "getConfiguration", TestPlatform.host(ProxyConfig.class, Map.of("getShowMaxPlayers", 500))));
    }

    static PlanSystem proxy(File folder) {
        return DaggerPlanVelocityComponent.builder().plan(new PlanVelocity(velocityProxy(), Logger.getLogger("Plan"), folder.toPath()))
                .abstractionLayer(new TestPlatform(folder)).build().system();
    }

    static void useMySQL(Path folder, String password) throws Exception {
        Files.createDirectories(folder);
        Files.writeString(folder.resolve("config.yml"), "Database:\n  Type: MySQL\n  MySQL:\n    Host: 127.0.0.1\n"
                + "    User: plan\n    Password: " + password + "\n    Database: plan_test\n");
    }

    @Test
    void gameServerKeepsItsUUIDOverRestarts(@TempDir Path folder) {
        PlanSystem first = gameServer(folder.toFile());
        first.enable();
        assertTrue(first.isEnabled());
        UUID serverUUID = first.getServerInfo().getServerUUID();
        first.disable();

        PlanSystem second = gameServer(folder.toFile());
        second.enable();
        assertEquals(serverUUID, second.getServerInfo().getServerUUID());
        assertTrue(Files.exists(folder.resolve("database.db")));
        second.disable();
    }

    @Test
    void serversSharingMySQLEachHaveTheirOwnEntry(@TempDir Path folder) throws Exception {
        assumeTrue(MYSQL);
        Set<UUID> registered = new HashSet<>();
        for (String name : new String[]{"proxy", "server1", "server2"}) {
            useMySQL(folder.resolve(name), "plan");
            PlanSystem system = "proxy".equals(name) ? proxy(folder.resolve(name).toFile()) : gameServer(folder.resolve(name).toFile());
            system.enable();
            assertTrue(system.isEnabled());
            Server server = system.getServerInfo().getServer();
            assertEquals("proxy".equals(name), server.proxy());
            registered.add(server.uuid());
            system.disable();
        }
        assertEquals(3, registered.size());
    }

    @Test
    void wrongMySQLPasswordDisablesWithALoggedError(@TempDir Path folder) throws Exception {
        assumeTrue(MYSQL);
        useMySQL(folder, "wrong");
        PlanSystem system = gameServer(folder.toFile());
        long start = System.currentTimeMillis();
        system.enable();
        assertFalse(system.isEnabled());
        assertTrue(System.currentTimeMillis() - start < 15_000);
        assertTrue(Files.list(folder.resolve("logs")).findAny().isPresent());
    }
}
