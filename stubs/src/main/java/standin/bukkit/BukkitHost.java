// Stand-in for a Bukkit server, which cannot be had here: loads one plugin from its jar and runs it from the console.
package standin.bukkit;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerChangedWorldEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerKickEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

import javax.tools.ToolProvider;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Usage: BukkitHost <plugin jar> <server folder>. Console lines go to the plugin's commands or move players (see
 * playerAction); "example" loads the example plugin (see loadExample); "stop" disables the plugins and exits.
 */
public class BukkitHost implements Server {

    // Players act on the console's thread; the plugin's tasks read them on others.
    final Set<String> operators = ConcurrentHashMap.newKeySet();
    final Set<String> banned = ConcurrentHashMap.newKeySet();
    private final Set<String> allowlist = ConcurrentHashMap.newKeySet();
    private boolean allowlistOn;
    private volatile boolean stopping;
    private final Map<String, HostPlayer> players = new ConcurrentHashMap<>();
    // Everyone who ever joined, or that the console added as having played before.
    private final Map<String, HostPlayer> knownPlayers = new ConcurrentHashMap<>();
    private final Map<String, HostWorld> worlds = new ConcurrentHashMap<>();
    private final Map<String, JavaPlugin> plugins = new ConcurrentHashMap<>();

    private final File serverFolder;
    private final Properties properties = new Properties();
    private final Logger logger = Logger.getLogger("Minecraft");
    private final HostScheduler scheduler = new HostScheduler();
    private final PluginManager pluginManager = new PluginManager() {
        @Override
        public void registerEvents(Listener listener, Plugin plugin) {
            HandlerList.register(listener, plugin);
        }

        @Override
        public void callEvent(Event event) {
            HandlerList.call(event);
        }

        @Override
        public Plugin[] getPlugins() {
            return plugins.values().toArray(new Plugin[0]);
        }

        @Override
        public Plugin getPlugin(String name) {
            return plugins.get(name);
        }
    };
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println(message);
        }

        @Override
        public boolean hasPermission(String name) {
            // The console is the server's operator: it holds every permission.
            return true;
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    public BukkitHost(File serverFolder) throws IOException {
        this.serverFolder = serverFolder;
        world("world");
        File propertiesFile = new File(serverFolder, "server.properties");
        if (propertiesFile.exists()) {
            try (Reader in = Files.newBufferedReader(propertiesFile.toPath())) {
                properties.load(in);
            }
        }
        logger.setUseParentHandlers(false);
        logger.addHandler(new Handler() {
            @Override
            public void publish(LogRecord logRecord) {
                Level level = logRecord.getLevel();
                String name = level == Level.SEVERE ? "ERROR" : level == Level.WARNING ? "WARN" : level.getName();
                System.out.println("[" + name + "] " + logRecord.getMessage());
                if (logRecord.getThrown() != null) logRecord.getThrown().printStackTrace(System.out);
            }

            @Override
            public void flush() {
                System.out.flush();
            }

            @Override
            public void close() {
                flush();
            }
        });
        loadPlaceholderAPI();
    }

    // PlaceholderAPI is part of this stand-in, loaded before any other plugin as its jar in plugins/ would be.
    private void loadPlaceholderAPI() {
        JavaPlugin placeholderAPI = new JavaPlugin() {
            // Its registry of expansions is static: there is nothing to set up or tear down.
            @Override
            public void onEnable() {
            }

            @Override
            public void onDisable() {
            }
        };
        placeholderAPI.init(this, new PluginDescriptionFile(new ByteArrayInputStream(
                "name: PlaceholderAPI\nversion: 2.11.6\nmain: me.clip.placeholderapi.PlaceholderAPIPlugin\n".getBytes(StandardCharsets.UTF_8))),
                new File(new File(serverFolder, "plugins"), "PlaceholderAPI"), null);
        plugins.put("PlaceholderAPI", placeholderAPI);
        enablePlugin(placeholderAPI);
    }

    public static void main(String[] args) throws Exception {
        BukkitHost server = new BukkitHost(new File(args[1]));
        Bukkit.setServer(server);
        JavaPlugin plugin = server.loadPlugin(new File(args[0]));
        server.enablePlugin(plugin);
        JavaPlugin example = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // The end of the console's input stops the server too: nobody is left to type "stop".
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            if (line.trim().equals("example") && example == null) {
                try {
                    example = server.loadExample(plugin, new File(args[0]));
                } catch (Exception e) {
                    server.logger.log(Level.SEVERE, "Could not load the example plugin", e);
                }
            } else if (!line.isBlank()) {
                try {
                    if (!server.playerAction(line.trim().split("\\s+"))) server.dispatchCommand(line.trim());
                } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                    // A player line with a mistake (an unknown item or game mode) says what was wrong in one line.
                    server.logger.warning("Cannot do '" + line.trim() + "': " + e.getMessage());
                }
            }
        }
        server.logger.info("Stopping server");
        server.stopping = true;
        // As Bukkit does, a plugin is disabled before the plugin it depends on.
        if (example != null) server.disablePlugin(example);
        server.disablePlugin(plugin);
        System.exit(0);
    }

    /**
     * The console line "example": compiles the example caller of the plugin's API, which this jar carries as source
     * (example/ExamplePlugin.java), against the plugin's jar, and loads it under the plugin's class loader, as Bukkit
     * loads a plugin that depends on another.
     */
    private JavaPlugin loadExample(JavaPlugin plan, File planJar) throws IOException, ReflectiveOperationException {
        // Built where a server keeps its plugins.
        Path classes = Files.createDirectories(serverFolder.toPath().resolve("plugins/example-classes"));
        Path source = classes.resolve("ExamplePlugin.java");
        try (InputStream in = BukkitHost.class.getResourceAsStream("/example/ExamplePlugin.java")) {
            Files.copy(in, source, StandardCopyOption.REPLACE_EXISTING);
        }
        String classPath = planJar.getAbsolutePath() + File.pathSeparator + System.getProperty("java.class.path");
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, "-proc:none", "-cp", classPath, "-d", classes.toString(), source.toString()) != 0) {
            throw new IllegalStateException("The example plugin did not compile");
        }
        URLClassLoader classLoader = new URLClassLoader(new URL[]{classes.toUri().toURL()}, plan.getClass().getClassLoader());
        JavaPlugin example = Class.forName("example.ExamplePlugin", true, classLoader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        PluginDescriptionFile description = new PluginDescriptionFile(new ByteArrayInputStream(
                "name: Example\nmain: example.ExamplePlugin\nversion: 1.0\n".getBytes(StandardCharsets.UTF_8)));
        example.init(this, description, new File(new File(serverFolder, "plugins"), description.getName()), classLoader);
        plugins.put(description.getName(), example);
        enablePlugin(example);
        return example;
    }

    /**
     * Reads plugin.yml from the jar and creates its main class in a class loader over the jar.
     */
    private JavaPlugin loadPlugin(File jar) throws Exception {
        PluginDescriptionFile description;
        try (JarFile jarFile = new JarFile(jar)) {
            JarEntry entry = jarFile.getJarEntry("plugin.yml");
            if (entry == null) throw new FileNotFoundException("Jar does not contain plugin.yml: " + jar);
            try (InputStream in = jarFile.getInputStream(entry)) {
                description = new PluginDescriptionFile(in);
            }
        }
        URLClassLoader classLoader = new URLClassLoader(new URL[]{jar.toURI().toURL()}, getClass().getClassLoader());
        JavaPlugin plugin = Class.forName(description.getMain(), true, classLoader)
                .asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
        File dataFolder = new File(new File(serverFolder, "plugins"), description.getName());
        plugin.init(this, description, dataFolder, classLoader);
        plugins.put(description.getName(), plugin);
        for (String name : description.getCommands().keySet()) {
            commands.put(name, new PluginCommand());
        }
        return plugin;
    }

    private void enablePlugin(JavaPlugin plugin) {
        String name = plugin.getDescription().getFullName();
        plugin.getLogger().info("Enabling " + name);
        try {
            plugin.onEnable();
        } catch (Throwable e) {
            logger.log(Level.SEVERE, "Error occurred while enabling " + name, e);
        }
    }

    private void disablePlugin(JavaPlugin plugin) {
        String name = plugin.getDescription().getFullName();
        plugin.getLogger().info("Disabling " + name);
        try {
            plugin.onDisable();
        } catch (Throwable e) {
            logger.log(Level.SEVERE, "Error occurred while disabling " + name, e);
        }
        scheduler.cancelTasks(plugin);
        HandlerList.unregisterAll(plugin);
    }

    private HostWorld world(String name) {
        return worlds.computeIfAbsent(name, HostWorld::new);
    }

    /**
     * Console lines that make players act, each firing the events Bukkit fires for it:
     * join <name> [joinAddress] [ip], leave <name>, kick <name>, world <name> <world>, gamemode <name> <mode>,
     * chat <name> <displayName> <message...>, kill <killer> <victim player or mob> <weapon>, die <name>, move <name>,
     * ban <name>, op <name>, allowlist on|off|add <name>, ping <name> <ms>, entities <world> <count>, chunks <world> <count>,
     * as <name> <command line> (an online player runs the command), offline <name> (a player who played before the plugin came),
     * placeholder [name] <text with %plan_...%>.
     *
     * @return false when the line is no player action
     */
    private boolean playerAction(String[] words) {
        if (words.length < 2) return false;
        PluginManager events = getPluginManager();
        HostPlayer player = players.get(words[1]);
        if (player == null && List.of("leave", "kick", "world", "gamemode", "chat", "kill", "die", "move", "ping", "as").contains(words[0])) {
            logger.warning("No player " + words[1] + " is online");
            return true;
        }
        switch (words[0]) {
            case "join" -> {
                String ip = words.length > 3 ? words[3] : "127.0.0.1";
                HostPlayer joining = new HostPlayer(this, words[1], new InetSocketAddress(ip, 50000), world("world"));
                boolean refused = allowlistOn && !allowlist.contains(words[1]);
                PlayerLoginEvent.Result result = banned.contains(words[1]) ? PlayerLoginEvent.Result.KICK_BANNED
                        : refused ? PlayerLoginEvent.Result.KICK_WHITELIST : PlayerLoginEvent.Result.ALLOWED;
                // The result is settled before the event is fired, and listeners cannot change it,
                // unlike Bukkit, where a listener's disallow keeps the player out.
                events.callEvent(new PlayerLoginEvent(joining, words.length > 2 ? words[2] : "localhost", joining.getAddress().getAddress(), result));
                if (result != PlayerLoginEvent.Result.ALLOWED) return true;
                players.put(words[1], joining);
                knownPlayers.putIfAbsent(words[1], joining);
                events.callEvent(new PlayerJoinEvent(joining));
            }
            case "leave" -> quit(player);
            case "kick" -> {
                events.callEvent(new PlayerKickEvent(player));
                quit(player);
            }
            case "world" -> {
                World from = player.world;
                player.world = world(words[2]);
                events.callEvent(new PlayerChangedWorldEvent(player, from));
            }
            case "gamemode" -> {
                GameMode mode = GameMode.valueOf(words[2].toUpperCase());
                // The new mode is always applied after the event, unlike Bukkit, where a listener
                // can cancel the event and keep the old mode.
                events.callEvent(new PlayerGameModeChangeEvent(player, mode));
                player.gameMode = mode;
            }
            case "chat" -> {
                player.displayName = words[2];
                // After the event the message goes to no one, unlike Bukkit, which sends the
                // formatted message to the event's recipients unless a listener cancels it.
                events.callEvent(new AsyncPlayerChatEvent(player, String.join(" ", Arrays.copyOfRange(words, 3, words.length))));
            }
            case "kill" -> {
                player.mainHand = Material.valueOf(words[3].toUpperCase());
                HostPlayer victim = players.get(words[2]);
                if (victim != null) {
                    victim.killer = player;
                    events.callEvent(new EntityDeathEvent(victim));
                    victim.killer = null;
                } else {
                    events.callEvent(new EntityDeathEvent(() -> player));
                }
            }
            case "die" -> events.callEvent(new EntityDeathEvent(player));
            case "move" -> events.callEvent(new PlayerMoveEvent(player));
            case "ban" -> {
                banned.add(words[1]);
                if (player != null) {
                    events.callEvent(new PlayerKickEvent(player));
                    quit(player);
                }
            }
            case "op" -> operators.add(words[1]);
            case "offline" -> knownPlayers.putIfAbsent(words[1], new HostPlayer(this, words[1], null, null));
            case "as" -> dispatchCommand(player, String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
            case "ping" -> player.ping = Integer.parseInt(words[2]);
            case "entities" -> world(words[1]).setEntities(Integer.parseInt(words[2]));
            case "chunks" -> world(words[1]).setLoadedChunks(Integer.parseInt(words[2]));
            case "allowlist" -> {
                if (words[1].equals("add")) allowlist.add(words[2]);
                else allowlistOn = words[1].equals("on");
            }
            case "placeholder" -> {
                // As another plugin would: PlaceholderAPI fills in the text for the named player, online or not, or for none.
                boolean named = !words[1].contains("%");
                OfflinePlayer subject = !named ? null : player != null ? player : new HostPlayer(this, words[1], null, null);
                System.out.println(PlaceholderAPI.setPlaceholders(subject, String.join(" ", Arrays.copyOfRange(words, named ? 2 : 1, words.length))));
            }
            default -> {
                return false;
            }
        }
        return true;
    }

    private void quit(HostPlayer player) {
        getPluginManager().callEvent(new PlayerQuitEvent(player));
        players.remove(player.getName());
    }

    private void dispatchCommand(String line) {
        dispatchCommand(console, line);
    }

    private void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.split("\\s+");
        Command command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (Throwable e) {
            // A failing command is logged; the server goes on.
            logger.log(Level.SEVERE, "Unhandled exception executing '" + line + "'", e);
        }
    }

    @Override
    public String getName() {
        return "BukkitHost";
    }

    @Override
    public String getVersion() {
        return "stand-in (MC: 1.21)";
    }

    @Override
    public int getPort() {
        return Integer.parseInt(properties.getProperty("server-port", "25565"));
    }

    @Override
    public String getIp() {
        return properties.getProperty("server-ip", "");
    }

    @Override
    public int getMaxPlayers() {
        return Integer.parseInt(properties.getProperty("max-players", "20"));
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }

    @Override
    public Set<OfflinePlayer> getBannedPlayers() {
        return banned.stream().map(name -> players.containsKey(name) ? players.get(name)
                : new HostPlayer(this, name, null, null)).collect(Collectors.toSet());
    }

    @Override
    public Collection<HostPlayer> getOnlinePlayers() {
        return players.values();
    }

    @Override
    public List<World> getWorlds() {
        return List.copyOf(worlds.values());
    }

    @Override
    public OfflinePlayer[] getOfflinePlayers() {
        // Only players who joined, or were added with "offline", since this host started; Bukkit
        // also lists every player in the server's saved player data.
        return knownPlayers.values().toArray(new OfflinePlayer[0]);
    }

    @Override
    public boolean isStopping() {
        return stopping;
    }
}
