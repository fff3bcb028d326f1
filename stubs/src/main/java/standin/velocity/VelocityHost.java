// Stand-in for the Velocity proxy, which cannot be had here: loads one plugin from its jar as Velocity does and runs it from the console.
package standin.velocity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.inject.Inject;
import com.velocitypowered.api.command.Command;
import com.velocitypowered.api.command.CommandManager;
import com.velocitypowered.api.command.CommandSource;
import com.velocitypowered.api.command.SimpleCommand;
import com.velocitypowered.api.event.EventManager;
import com.velocitypowered.api.event.connection.DisconnectEvent;
import com.velocitypowered.api.event.connection.PostLoginEvent;
import com.velocitypowered.api.event.player.ServerConnectedEvent;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.event.proxy.ProxyShutdownEvent;
import com.velocitypowered.api.plugin.annotation.DataDirectory;
import com.velocitypowered.api.plugin.PluginContainer;
import com.velocitypowered.api.plugin.PluginDescription;
import com.velocitypowered.api.plugin.PluginManager;
import com.velocitypowered.api.proxy.ProxyServer;
import com.velocitypowered.api.proxy.config.ProxyConfig;
import com.velocitypowered.api.proxy.server.RegisteredServer;
import com.velocitypowered.api.proxy.server.ServerInfo;
import com.velocitypowered.api.scheduler.Scheduler;
import com.velocitypowered.api.util.ProxyVersion;
import net.kyori.adventure.audience.MessageType;
import net.kyori.adventure.identity.Identity;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.JarFile;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public class VelocityHost implements ProxyServer, CommandManager {

    // The stand-in has no velocity.toml: it answers with Velocity's defaults.
    private static final InetSocketAddress BIND = new InetSocketAddress("0.0.0.0", 25577);
    private static final int SHOW_MAX_PLAYERS = 500;
    private static final ProxyVersion VERSION = new ProxyVersion("3.3.0");

    // The console may run every command.
    private static final CommandSource CONSOLE = new CommandSource() {
        @Override
        public boolean hasPermission(String permission) {
            return true;
        }

        @Override
        public void sendMessage(Identity source, Component message, MessageType type) {
            System.out.println(PlainTextComponentSerializer.plainText().serialize(message));
        }
    };

    private final Logger logger = consoleLogger("Velocity");
    private final VelocityEventManager eventManager = new VelocityEventManager(logger);
    private final VelocityScheduler scheduler = new VelocityScheduler(logger);
    private final Map<String, SimpleCommand> commands = new ConcurrentHashMap<>();
    private final List<PluginContainer> plugins = new CopyOnWriteArrayList<>();
    // The players connected through the proxy, by name, and the backend servers, made on first use.
    private final Map<String, HostPlayer> players = new ConcurrentHashMap<>();
    private final Map<String, RegisteredServer> servers = new ConcurrentHashMap<>();

    /**
     * Arguments: the plugin jar and the server folder.
     */
    public static void main(String[] args) throws Exception {
        Path jar = Path.of(args[0]);
        Path server = Path.of(args[1]);
        VelocityHost host = new VelocityHost();

        JsonObject description;
        try (JarFile jarFile = new JarFile(jar.toFile());
             Reader in = new InputStreamReader(jarFile.getInputStream(jarFile.getEntry("velocity-plugin.json")), StandardCharsets.UTF_8)) {
            description = new Gson().fromJson(in, JsonObject.class);
        }
        ClassLoader loader = new URLClassLoader(new URL[]{jar.toUri().toURL()}, VelocityHost.class.getClassLoader());
        // Only this one plugin is loaded, so dependencies named in velocity-plugin.json are
        // neither loaded nor checked, unlike Velocity.
        Class<?> mainClass = loader.loadClass(description.get("main").getAsString());
        Logger pluginLogger = consoleLogger(description.get("name").getAsString());
        Path dataDirectory = server.resolve("plugins").resolve(description.get("id").getAsString());
        // Velocity fills the main class's @Inject constructor with what its parameters ask for.
        Map<Class<?>, Object> injectable = Map.of(ProxyServer.class, host, Logger.class, pluginLogger);
        // Only ProxyServer, Logger and the @DataDirectory path can be injected here, and only
        // through an @Inject constructor; Velocity's Guice injector offers more, such as the
        // PluginContainer, and also accepts a public constructor without arguments.
        Constructor<?> constructor = Arrays.stream(mainClass.getConstructors())
                .filter(candidate -> candidate.isAnnotationPresent(Inject.class)).findFirst().orElseThrow();
        Object plugin = constructor.newInstance(Arrays.stream(constructor.getParameters())
                .map(parameter -> parameter.isAnnotationPresent(DataDirectory.class) ? dataDirectory
                        : Objects.requireNonNull(injectable.get(parameter.getType()), "Velocity cannot inject " + parameter))
                .toArray());

        String version = description.has("version") ? description.get("version").getAsString() : null;
        PluginDescription pluginDescription = new PluginDescription() {
            public String getId() {
                return description.get("id").getAsString();
            }

            public Optional<String> getName() {
                return Optional.of(description.get("name").getAsString());
            }

            public Optional<String> getVersion() {
                return Optional.ofNullable(version);
            }
        };
        host.plugins.add(() -> pluginDescription);
        host.eventManager.register(plugin, plugin);
        host.eventManager.fire(new ProxyInitializeEvent());
        host.readConsole();
        // Velocity disconnects every player before it shuts down.
        host.players.values().forEach(host::disconnect);
        host.eventManager.fire(new ProxyShutdownEvent());
        host.scheduler.shutdown();
        System.exit(0);
    }

    /**
     * Hands each console line to a player action or the command it names, until "stop" or the end of input.
     */
    private void readConsole() throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            String[] words = line.trim().split("\\s+");
            try {
                if (!playerAction(words)) runCommand(CONSOLE, words);
            } catch (RuntimeException e) {
                logger.log(Level.SEVERE, "An error occurred while running " + line.trim(), e);
            }
        }
    }

    private void runCommand(CommandSource source, String[] words) {
        SimpleCommand command = commands.get(words[0].toLowerCase(Locale.ROOT));
        if (command == null) {
            source.sendMessage(Component.text("Unknown command."));
            return;
        }
        command.execute(new Invocation(source, Arrays.copyOfRange(words, 1, words.length)));
    }

    /**
     * Console lines that move players, each firing the events Velocity fires for it: join <name> [joinAddress] [ip],
     * switch <name> <server>, leave <name>, ping <name> <ms>; op <name> gives an online player every permission (the
     * proxy has no operators of its own) and as <name> <command line> runs a command as them.
     *
     * @return false when the line is no player action
     */
    private boolean playerAction(String[] words) {
        if (words.length < 2) return false;
        HostPlayer player = players.get(words[1]);
        switch (words[0]) {
            case "join" -> {
                // The client names the host and port it connects to; the proxy's own port when none is given.
                String[] host = (words.length > 2 ? words[2] : "localhost").split(":");
                // The client's port is always 50000 here; Velocity reports the port the connection
                // actually came from.
                HostPlayer joining = new HostPlayer(words[1], new InetSocketAddress(words.length > 3 ? words[3] : "127.0.0.1", 50000),
                        InetSocketAddress.createUnresolved(host[0], host.length > 1 ? Integer.parseInt(host[1]) : BIND.getPort()));
                players.put(words[1], joining);
                // Velocity fires PreLoginEvent, LoginEvent, PlayerChooseInitialServerEvent and
                // ServerPreConnectEvent around these; only PostLoginEvent and ServerConnectedEvent
                // are fired here.
                eventManager.fire(new PostLoginEvent(joining));
                // Then Velocity connects the player to the first server of its try list.
                connect(joining, "lobby");
            }
            case "switch" -> connect(Objects.requireNonNull(player, "Not online: " + words[1]), words[2]);
            case "leave" -> disconnect(Objects.requireNonNull(player, "Not online: " + words[1]));
            case "ping" -> player.ping = Long.parseLong(words[2]);
            case "op" -> Objects.requireNonNull(player, "Not online: " + words[1]).allPermissions = true;
            case "as" -> runCommand(Objects.requireNonNull(player, "Not online: " + words[1]), Arrays.copyOfRange(words, 2, words.length));
            default -> {
                return false;
            }
        }
        return true;
    }

    private void connect(HostPlayer player, String serverName) {
        // Any name makes a server on first use, where Velocity can only connect to servers
        // registered in its configuration.
        RegisteredServer server = servers.computeIfAbsent(serverName, name -> {
            ServerInfo info = new ServerInfo(name);
            return () -> info;
        });
        eventManager.fire(new ServerConnectedEvent(player, server));
    }

    private void disconnect(HostPlayer player) {
        players.remove(player.getUsername());
        eventManager.fire(new DisconnectEvent(player));
    }

    private static Logger consoleLogger(String name) {
        Logger logger = Logger.getLogger(name);
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                String level = record.getLevel() == Level.SEVERE ? "ERROR" : record.getLevel() == Level.WARNING ? "WARN" : "INFO";
                System.out.println("[" + level + "] [" + name + "] " + record.getMessage());
                if (record.getThrown() != null) record.getThrown().printStackTrace(System.out);
            }

            @Override
            public void flush() {
                System.out.flush();
            }

            @Override
            public void close() {
                System.out.flush();
            }
        });
        return logger;
    }

    @Override
    public void register(String alias, Command command) {
        // Only SimpleCommand is accepted; a BrigadierCommand or RawCommand fails this cast, while
        // Velocity registers every Command kind.
        commands.put(alias.toLowerCase(Locale.ROOT), (SimpleCommand) command);
    }

    @Override
    public InetSocketAddress getBoundAddress() {
        return BIND;
    }

    @Override
    public ProxyVersion getVersion() {
        return VERSION;
    }

    @Override
    public ProxyConfig getConfiguration() {
        return () -> SHOW_MAX_PLAYERS;
    }

    @Override
    public Scheduler getScheduler() {
        return scheduler;
    }

    @Override
    public EventManager getEventManager() {
        return eventManager;
    }

    @Override
    public PluginManager getPluginManager() {
        return () -> plugins;
    }

    @Override
    public int getPlayerCount() {
        return players.size();
    }

    @Override
    public CommandManager getCommandManager() {
        return this;
    }

    private record Invocation(CommandSource source, String[] arguments) implements SimpleCommand.Invocation {
    }
}
