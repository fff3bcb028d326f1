// Stand-in for a Fabric dedicated server: loads the mod named in fabric.mod.json, fires the lifecycle events and runs console commands.
package standin.fabric;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.dedicated.DedicatedServer;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Properties;

/**
 * Usage: FabricHost <mod jar> <server folder>. Type "stop" to stop.
 */
public class FabricHost implements DedicatedServer {

    static {
        // The server's log format; set before any logger exists.
        System.setProperty("log4j2.loggerContextFactory", ConsoleLoggerContextFactory.class.getName());
    }

    private static final Logger LOGGER = LogManager.getLogger("Minecraft");
    private static final String MINECRAFT_VERSION = "1.21.1";
    // The console has every permission level.
    private static final int CONSOLE_PERMISSION_LEVEL = 4;

    private final Properties properties;
    private final Commands commands = new Commands();

    private FabricHost(Properties properties) {
        this.properties = properties;
    }

    public static void main(String[] args) throws Exception {
        Path jar = Path.of(args[0]);
        Path serverFolder = Path.of(args[1]);

        FileSystem jarFiles = FileSystems.newFileSystem(jar);
        JsonObject descriptor;
        try (Reader reader = Files.newBufferedReader(jarFiles.getPath("fabric.mod.json"))) {
            descriptor = new JsonParser().parse(reader).getAsJsonObject();
        }
        new FabricLoader(serverFolder.resolve("config"));

        ClassLoader modClassLoader = new URLClassLoader(new URL[]{jar.toUri().toURL()}, FabricHost.class.getClassLoader());
        for (JsonElement entrypoint : descriptor.getAsJsonObject("entrypoints").getAsJsonArray("server")) {
            Class<?> type = modClassLoader.loadClass(entrypoint.getAsString());
            ((DedicatedServerModInitializer) type.getDeclaredConstructor().newInstance()).onInitializeServer();
        }

        FabricHost server = new FabricHost(readProperties(serverFolder.resolve("server.properties")));
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        server.runConsole();
        LOGGER.info("Stopping server");
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
        System.exit(0);
    }

    private static Properties readProperties(Path file) throws IOException {
        Properties properties = new Properties();
        if (Files.exists(file)) {
            try (Reader reader = Files.newBufferedReader(file)) {
                properties.load(reader);
            }
        }
        return properties;
    }

    /**
     * Hands console lines to the registered commands until "stop" or the end of input.
     */
    private void runConsole() throws IOException {
        CommandSourceStack console = new CommandSourceStack() {
            @Override
            public void sendSystemMessage(Component message) {
                System.out.println(message.getString());
            }

            @Override
            public boolean hasPermission(int level) {
                return level <= CONSOLE_PERMISSION_LEVEL;
            }
        };
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.equals("stop")) {
            try {
                commands.getDispatcher().execute(line, console);
            } catch (CommandSyntaxException e) {
                console.sendSystemMessage(Component.literal(e.getMessage()));
            } catch (RuntimeException e) {
                // As the server does: the command failed, the server runs on.
                LOGGER.error("Command exception: /" + line, e);
            }
        }
    }

    @Override
    public Commands getCommands() {
        return commands;
    }

    @Override
    public int getServerPort() {
        return Integer.parseInt(properties.getProperty("server-port", "25565"));
    }

    @Override
    public String getServerVersion() {
        return MINECRAFT_VERSION;
    }

    @Override
    public String getLocalIp() {
        return properties.getProperty("server-ip", "");
    }

    @Override
    public int getMaxPlayers() {
        return Integer.parseInt(properties.getProperty("max-players", "20"));
    }
}
