/*
 * Builds the Bukkit, Sponge, Fabric, Nukkit and Velocity components through their builders. Each
 * one is given a TestPlatform over a temporary folder, and the host objects are proxies made by
 * TestPlatform.host. The tests check that every accessor returns something and that system()
 * always returns one shared instance. The Bukkit build is a static helper so the last test, and
 * other tests, can reuse it. That last test enables the built system over a broken data folder,
 * then checks that the system ends disabled, that nothing is left scheduled and that an error log
 * was written.
 */
package com.brinefen.plan;

import cn.nukkit.plugin.PluginDescription;
import com.brinefen.plan.identification.ServerRegistrationTest;
import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plan.DaggerPlanFabricComponent;
import net.prinenix.plan.PlanFabricComponent;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.spongepowered.api.Game;
import org.spongepowered.api.MinecraftVersion;
import org.spongepowered.api.Platform;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.logging.Logger;

import static com.brinefen.plan.TestPlatform.host;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Each component is built as the start classes build it, with stand-in host objects, and gives what its accessors promise.
 */
public class ComponentsTest {

    @TempDir
    File folder;

    /**
     * Checks for non-null first, because assertSame alone would pass if both calls returned null.
     */
    static void assertSystemIsOne(PlanSystem first, PlanSystem second) {
        assertNotNull(first);
        assertSame(first, second);
    }

    public static PlanBukkitComponent bukkit(File folder, TestPlatform platform) {
        // A one-slot array lets the plan lambda refer to the component before build() returns. The
        // lambda reads component[0] only when it is called, so calling it during build() would see
        // null.
        PlanBukkitComponent[] component = new PlanBukkitComponent[1];
        // The proxy throws UnsupportedOperationException for any method not in this map, so every
        // Server method the component calls while built or used here has to be listed.
        // getPluginManager answers with a second proxy whose plugin array is empty.
        Server server = host(Server.class, Map.of("getName", "Bukkit", "getVersion", "1.21",
                "getPort", 25565, "getIp", "", "getMaxPlayers", 20, "getOnlinePlayers", List.of(), "getWorlds", List.of(),
                "getBannedPlayers", java.util.Set.of(), "getPluginManager", host(org.bukkit.plugin.PluginManager.class, Map.of("getPlugins", new org.bukkit.plugin.Plugin[0]))));
        component[0] = DaggerPlanBukkitComponent.builder().plan(() -> component[0].system())
                .abstractionLayer(platform).server(server).build();
        return component[0];
    }

    @Test
    void bukkitComponent() {
        PlanBukkitComponent component = bukkit(folder, new TestPlatform(folder));
        assertSystemIsOne(component.system(), component.system());
        assertNotNull(component.planCommand());
        assertNotNull(component.placeholders());
        assertNotNull(component.serverShutdownSave());
        assertNotNull(component.errorLogger());
    }

    @Test
    void spongeComponent() {
        PlanSpongeComponent[] component = new PlanSpongeComponent[1];
        // Sponge reaches the bound address and player limit through game.server(), and the version
        // name through platform().minecraftVersion(). The answers therefore nest proxies in the
        // same shape.
        Game game = host(Game.class, Map.of(
                "server", host(org.spongepowered.api.Server.class, Map.of(
                        "boundAddress", Optional.of(new InetSocketAddress("0.0.0.0", 25565)), "maxPlayers", 20)),
                "platform", host(Platform.class, Map.of(
                        "minecraftVersion", host(MinecraftVersion.class, Map.of("name", "1.16.5"))))));
        component[0] = DaggerPlanSpongeComponent.builder().plan(() -> component[0].system())
                .abstractionLayer(new TestPlatform(folder)).game(game).build();
        assertSystemIsOne(component[0].system(), component[0].system());
        assertNotNull(component[0].planCommand());
        assertNotNull(component[0].serverShutdownSave());
        assertNotNull(component[0].errorLogger());
    }

    @Test
    void fabricComponent() {
        PlanFabricComponent[] component = new PlanFabricComponent[1];
        // One proxy feeds both the server and the FabricServerProperties built from it, so both
        // read the same answers.
        DedicatedServer server = host(DedicatedServer.class, Map.of("getServerPort", 25565, "getServerVersion", "1.21",
                "getLocalIp", "", "getMaxPlayers", 20));
        component[0] = DaggerPlanFabricComponent.builder().plan(() -> component[0].system())
                .abstractionLayer(new TestPlatform(folder)).server(server).serverProperties(new FabricServerProperties(server)).build();
        assertSystemIsOne(component[0].system(), component[0].system());
        assertNotNull(component[0].planCommand());
        assertNotNull(component[0].serverShutdownSave());
        assertNotNull(component[0].errorLogger());
    }

    // The proxies and Nukkit build their command from the enabled system's config, so the start test covers planCommand().
    @Test
    void nukkitComponent() {
        // Nukkit's plugin object is passed as plan itself, so it gets its server, description and
        // folder through init before the component is built.
        PlanNukkit plugin = new PlanNukkit();
        plugin.init(host(cn.nukkit.Server.class, Map.of("getName", "Nukkit", "getVersion", "1.21", "getPort", 19132, "getIp", "", "getMaxPlayers", 20)),
                new PluginDescription(Map.of("name", "Plan", "main", PlanNukkit.class.getName(), "version", "test")), folder);
        // Unlike Bukkit and Fabric, the builder takes no server here; the host reaches the
        // component only through the plugin.
        PlanNukkitComponent component = DaggerPlanNukkitComponent.builder().plan(plugin).abstractionLayer(new TestPlatform(folder)).build();
        assertSystemIsOne(component.system(), component.system());
        assertNotNull(component.placeholders());
        assertNotNull(component.serverShutdownSave());
        assertNotNull(component.errorLogger());
    }

    @Test
    void velocityComponent() {
        // Velocity's host object comes from ServerRegistrationTest.velocityProxy(), and the data
        // folder is passed as a Path.
        PlanVelocityComponent component = DaggerPlanVelocityComponent.builder()
                .plan(new PlanVelocity(ServerRegistrationTest.velocityProxy(), Logger.getLogger("Plan"), folder.toPath()))
                .abstractionLayer(new TestPlatform(folder)).build();
        assertSystemIsOne(component.system(), component.system());
        assertNotNull(component.errorLogger());
    }

    @Test
    void failingSubsystemDisablesTheSystem() throws Exception {
        // A folder where config.yml should be makes the config system fail after the files were enabled.
        Files.createDirectories(folder.toPath().resolve("config.yml"));
        TestPlatform platform = new TestPlatform(folder);
        // enable() must handle the failure itself, because the assertions are reached only if no
        // exception leaves it. After that the system must be off, the platform must hold no
        // recorded tasks, and the logs folder must contain at least one file.
        PlanSystem system = bukkit(folder, platform).system();
        system.enable();
        assertFalse(system.isEnabled());
        assertTrue(platform.scheduled.isEmpty());
        assertTrue(Files.list(folder.toPath().resolve("logs")).findAny().isPresent());
    }
}
