/*
 * Builds the Bukkit and Velocity Dagger components in-process, over a TestPlatform and host
 * objects whose methods answer from maps or switch statements. Each test enables the system, takes
 * the scheduled tasks out of the platform's list and runs them by hand, so timing and readings are
 * under test control. It then disables the system and reads the SQLite file. The plugins array is
 * shared with the plugin manager built in enableBukkit, so replacing an entry changes what later
 * task runs see. The platform field's scheduled list is filled from the per-run platform and
 * searched by task(...).
 */
package com.brinefen.plan.gathering.timed;

import com.brinefen.plan.DaggerPlanBukkitComponent;
import com.brinefen.plan.DaggerPlanVelocityComponent;
import com.brinefen.plan.PlanBukkitComponent;
import com.brinefen.plan.PlanSystem;
import com.brinefen.plan.PlanVelocity;
import com.brinefen.plan.TestPlatform;
import com.brinefen.plan.gathering.ServerUptimeCalculator;
import com.brinefen.plan.identification.ServerRegistrationTest;
import com.velocitypowered.api.plugin.PluginManager;
import com.velocitypowered.api.proxy.ProxyServer;
import org.bukkit.Chunk;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.sqlite.JDBC;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.UUID;
import java.util.logging.Logger;

import static com.brinefen.plan.TestPlatform.host;
import static com.brinefen.plan.gathering.StoredRows.query;
import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The performance tasks of a Bukkit server and a Velocity proxy, run as their components schedule them, with stand-in host objects.
 */
class PerformanceTest {

    /**
     * JUnit creates a fresh directory for each test. It holds the config and the database.
     */
    @TempDir
    Path folder;

    /**
     * Its scheduled list collects the tasks copied in enableBukkit, and task(...) searches it.
     */
    private final TestPlatform platform = new TestPlatform(null);
    /**
     * The plugin manager returns this same array, so replacing plugins[0] changes what the next
     * plugin-gathering run reads.
     */
    private final Plugin[] plugins = {plugin("Plan", "5.8")};
    /**
     * Assigned in enableBukkit. The plan supplier calls back into it, and the uptime test reads a
     * private provider from it.
     */
    private PlanBukkitComponent component;

    /**
     * Builds a plugin.yml text with the given name and version and parses it. The version is
     * quoted so a value like 5.8 stays a string instead of becoming a YAML number.
     */
    private static Plugin plugin(String name, String version) {
        PluginDescriptionFile description = new PluginDescriptionFile(new ByteArrayInputStream(
                ("name: " + name + "\nmain: a.B\nversion: '" + version + "'\n").getBytes(StandardCharsets.UTF_8)));
        return host(Plugin.class, Map.of("getDescription", description));
    }

    /**
     * A Bukkit server with two players online and one world of 5 entities in 3 loaded chunks.
     */
    private PlanSystem enableBukkit() throws Exception {
        // Written before the system is enabled, so a ping delay of 0 is in force when the ping
        // counter starts.
        Files.writeString(folder.resolve("config.yml"), "Time:\n  Ping:\n    Delay_after_join: 0\n");
        TestPlatform bukkit = new TestPlatform(folder.toFile());
        // Five anonymous entities and an array of three null chunks: only the counts are read,
        // giving the 5 and 3 asserted later.
        World world = host(World.class, Map.of("getName", "world", "getEntities", List.of(new Entity() {
        }, new Entity() {
        }, new Entity() {
        }, new Entity() {
        }, new Entity() {
        }), "getLoadedChunks", new Chunk[3]));
        // Two online players give players_online 2. Each is built with a single ping because this
        // server-level list is not used for ping readings.
        Server server = host(Server.class, Map.of("getName", "Bukkit", "getVersion", "1.21", "getPort", 25565, "getIp", "",
                "getMaxPlayers", 20, "getOnlinePlayers", List.of(player(UUID.randomUUID(), 1), player(UUID.randomUUID(), 1)),
                "getWorlds", List.of(world), "getPluginManager", host(org.bukkit.plugin.PluginManager.class, Map.of("getPlugins", plugins))));
        // The plan supplier calls back into the component field, so it works only after build()
        // has assigned that field.
        component = DaggerPlanBukkitComponent.builder().plan(() -> component.system()).abstractionLayer(bukkit).server(server).build();
        PlanSystem system = component.system();
        system.enable();
        // Copies the tasks the Bukkit run scheduled into the test's own platform, where task(...)
        // looks for them.
        platform.scheduled.addAll(bukkit.scheduled);
        return system;
    }

    /**
     * Returns the first scheduled task of the given type. orElseThrow fails the test when none was
     * scheduled.
     */
    private <T> T task(Class<T> type) {
        return platform.scheduled.stream().filter(type::isInstance).map(type::cast).findFirst().orElseThrow();
    }

    /**
     * Builds a Player proxy that answers only getUniqueId, getPing and hashCode. Each getPing
     * returns the next of the given pings and throws NoSuchElementException once they run out. Any
     * other method, equals included, throws UnsupportedOperationException naming it, so an
     * unexpected call fails the test at once.
     */
    private static Player player(UUID uuid, int... pings) {
        Iterator<Integer> next = java.util.Arrays.stream(pings).iterator();
        return (Player) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class<?>[]{Player.class}, (proxy, method, args) ->
                switch (method.getName()) {
                    case "getUniqueId" -> uuid;
                    case "getPing" -> next.next();
                    case "hashCode" -> uuid.hashCode();
                    default -> throw new UnsupportedOperationException(method.getName());
                });
    }

    @Test
    void tpsSampleHoldsTheTicksSeenAndTheServersFigures() throws Exception {
        PlanSystem system = enableBukkit();
        // The raw class literal is used to find the task, so the type is wildcarded.
        ServerTPSCounter<?> counter = task(ServerTPSCounter.class);
        // A minute of ticks 100 ms apart: half the speed of a healthy server.
        for (int tick = 0; tick <= 600; tick++) {
            // pulse takes nanoseconds: tick × 100 000 000 ns puts ticks 100 ms apart, and 600
            // intervals span 60 seconds.
            counter.pulse(tick * 100_000_000L);
        }
        system.disable();
        Map<String, Object> sample = query(folder.resolve("database.db"), "SELECT * FROM plan_tps").get(0);
        // One tick every 100 ms is 10 ticks per second and an average tick time of 100 ms. The
        // delta allows for rounding.
        assertEquals(10.0, (Double) sample.get("tps"), 0.01);
        assertEquals(100.0, (Double) sample.get("mspt_average"), 0.01);
        // The 2 comes from the two online players, the 5 from the entities and the 3 from the
        // loaded chunks.
        assertEquals(List.of(2, 5, 3), List.of(sample.get("players_online"), sample.get("entities"), sample.get("chunks_loaded")));
    }

    @Test
    void pingIsStoredAsMinimumMaximumAndAverageForEachPlayer() throws Exception {
        PlanSystem system = enableBukkit();
        BukkitPingCounter counter = task(BukkitPingCounter.class);
        UUID first = UUID.randomUUID();
        UUID second = UUID.randomUUID();
        // 50, 70 and 90 give a minimum of 50, a maximum of 90 and an average of (50 + 70 + 90) / 3
        // = 70. The second player's steady 100 gives 100 for all three.
        List<Player> players = List.of(player(first, 50, 70, 90), player(second, 100, 100, 100));
        // Each join comes before the runs. With a delay of 0, every one of the three runs reads
        // one ping per player, which uses exactly the three values each proxy holds.
        players.forEach(player -> counter.onJoin(new PlayerJoinEvent(player)));
        for (int run = 0; run < 3; run++) counter.run();
        // The readings reach the database through the quit handling and disable, and the rows are
        // queried after both.
        players.forEach(player -> counter.onQuit(new PlayerQuitEvent(player)));
        system.disable();
        assertEquals(List.of(Map.of("min_ping", 50, "max_ping", 90, "avg_ping", 70.0)),
                query(folder.resolve("database.db"), "SELECT min_ping, max_ping, avg_ping FROM plan_ping WHERE uuid=?", first));
        assertEquals(List.of(Map.of("min_ping", 100, "max_ping", 100, "avg_ping", 100.0)),
                query(folder.resolve("database.db"), "SELECT min_ping, max_ping, avg_ping FROM plan_ping WHERE uuid=?", second));
    }

    @Test
    void pluginHistoryRecordsInstallsVersionChangesAndRemovals() throws Exception {
        PlanSystem system = enableBukkit();
        InstalledPluginGatheringTask task = task(InstalledPluginGatheringTask.class);
        // The first run records 5.8. After the swap, the second run sees 5.9 and adds a row. The
        // third run finds no change and adds nothing, so exactly two rows are expected.
        task.run();
        plugins[0] = plugin("Plan", "5.9");
        task.run();
        task.run();
        system.disable();
        // The expected rows are plain maps built by hand. Map equality depends only on entries, so
        // they compare equal to the query's LinkedHashMaps.
        Map<String, Object> row = new HashMap<>();
        row.put("plugin_name", "Plan");
        row.put("version", "5.8");
        Map<String, Object> changed = new HashMap<>(row);
        changed.put("version", "5.9");
        assertEquals(List.of(row, changed), query(folder.resolve("database.db"), "SELECT plugin_name, version FROM plan_plugin_versions ORDER BY id"));
    }

    @Test
    void uptimeIsTheTimeSinceTheLastGapInSamples() throws Exception {
        PlanSystem system = enableBukkit();
        UUID serverUUID = system.getServerInfo().getServerUUID();
        long now = System.currentTimeMillis();
        // Samples a minute apart, with a gap of five minutes before the last three.
        try (Connection connection = new JDBC().connect("jdbc:sqlite:" + folder.resolve("database.db"), new Properties())) {
            // Samples at 10, 9, 8, 3, 2 and 1 minutes ago leave a five-minute gap between 8 and 3.
            // Uptime counts from the sample at 3 minutes ago, which is 3 × 60 000 ms.
            for (int minutesAgo : new int[]{10, 9, 8, 3, 2, 1}) {
                // Only the columns this insert needs are set, under the UUID this system
                // registered for itself.
                connection.createStatement().execute("INSERT INTO plan_tps (server_uuid, date, players_online, cpu_usage, ram_usage, free_disk_space)"
                        + " VALUES ('" + serverUUID + "', " + (now - minutesAgo * 60_000L) + ", 0, 0, 0, 0)");
            }
        }
        // The calculator is taken from the generated component's serverUptimeCalculatorProvider
        // field by reflection.
        var provider = component.getClass().getDeclaredField("serverUptimeCalculatorProvider");
        provider.setAccessible(true);
        ServerUptimeCalculator uptime = ((plan.javax.inject.Provider<ServerUptimeCalculator>) provider.get(component)).get();
        assertEquals(Optional.of(3 * 60_000L), uptime.getServerUptimeMillis(serverUUID, now));
        // At a moment four minutes after now, no sample falls in those four minutes, and the
        // calculator returns empty.
        assertEquals(Optional.empty(), uptime.getServerUptimeMillis(serverUUID, now + 4 * 60_000L));
        system.disable();
    }

    @Test
    void proxyStoresItsSampleWithoutTickFigures() throws Exception {
        // Takes three answers from the Velocity proxy that ServerRegistrationTest builds, then
        // adds a player count of 3 and an empty plugin list. host(...) serves these by method
        // name.
        Map<String, Object> answers = new HashMap<>();
        ProxyServer base = ServerRegistrationTest.velocityProxy();
        for (String name : List.of("getBoundAddress", "getVersion", "getConfiguration")) {
            answers.put(name, ProxyServer.class.getMethod(name).invoke(base));
        }
        answers.put("getPlayerCount", 3);
        answers.put("getPluginManager", host(PluginManager.class, Map.of("getPlugins", List.of())));
        TestPlatform velocity = new TestPlatform(folder.toFile());
        PlanSystem system = DaggerPlanVelocityComponent.builder().plan(new PlanVelocity(host(ProxyServer.class, answers),
                Logger.getLogger("Plan"), folder)).abstractionLayer(velocity).build().system();
        system.enable();
        // Runs the proxy's TPS task once by hand, taking it from this run's own platform rather
        // than the field.
        velocity.scheduled.stream().filter(ProxyTPSCounter.class::isInstance).findFirst().orElseThrow().run();
        system.disable();
        Map<String, Object> sample = query(folder.resolve("database.db"), "SELECT * FROM plan_tps").get(0);
        assertEquals(3, sample.get("players_online"));
        // A proxy has no tick figures, so tps stays null while players_online holds the count of
        // 3.
        assertEquals(null, sample.get("tps"));
    }
}
