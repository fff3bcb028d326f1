// Stand-in for the Nukkit server program: loads one plugin from its jar as Nukkit does, runs its tasks, hands it console lines
// and plays players' joins, leaves and actions through Nukkit's events.
package standin.nukkit;

import cn.nukkit.Player;
import cn.nukkit.Server;
import cn.nukkit.command.CommandSender;
import cn.nukkit.command.SimpleCommandMap;
import cn.nukkit.entity.Entity;
import cn.nukkit.event.HandlerList;
import cn.nukkit.event.entity.EntityDamageByEntityEvent;
import cn.nukkit.event.entity.EntityDamageEvent;
import cn.nukkit.event.entity.EntityDeathEvent;
import cn.nukkit.event.entity.EntityLevelChangeEvent;
import cn.nukkit.event.player.PlayerChatEvent;
import cn.nukkit.event.player.PlayerDeathEvent;
import cn.nukkit.event.player.PlayerGameModeChangeEvent;
import cn.nukkit.event.player.PlayerJoinEvent;
import cn.nukkit.event.player.PlayerKickEvent;
import cn.nukkit.event.player.PlayerMoveEvent;
import cn.nukkit.event.player.PlayerQuitEvent;
import cn.nukkit.item.Item;
import cn.nukkit.level.Level;
import cn.nukkit.permission.BanList;
import cn.nukkit.plugin.PluginBase;
import cn.nukkit.plugin.PluginDescription;
import cn.nukkit.plugin.PluginManager;
import cn.nukkit.scheduler.ServerScheduler;
import com.creeperface.nukkit.placeholderapi.api.PlaceholderAPI;
import org.yaml.snakeyaml.Yaml;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.jar.JarFile;
import java.util.stream.Collectors;

/**
 * Usage: NukkitHost <plugin jar> <server folder>. The plugin's data folder is <server folder>/plugins/<name>.
 * Besides the plugin's commands the console takes the player and world lines that the README lists
 * (join, leave, kick, world, ..., ping, entities, chunks, placeholder) and as <name> <command line>, which an online player runs.
 */
public class NukkitHost implements Server {

    // What this stand-in plays.
    private static final String MINECRAFT_VERSION = "1.21.50";
    // Nukkit's game modes are these numbers.
    private static final List<String> GAME_MODES = List.of("SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR");

    private final File pluginsFolder;
    private final Properties properties = new Properties();
    private final ServerScheduler scheduler = new ServerScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final SimpleCommandMap commandMap = new SimpleCommandMap();
    // Players and the name lists are kept by name in lower case, as Nukkit keeps them.
    private final Map<String, Player> players = new ConcurrentHashMap<>();
    private final Map<String, HostLevel> levels = new ConcurrentHashMap<>();
    private final Map<String, UUID> nameLookup = new ConcurrentHashMap<>();
    /**
     * Operators, the whitelist and the name bans start empty each run and are never saved, unlike
     * Nukkit, which keeps them in ops.txt, white-list.txt and banned-players.json.
     */
    private final Set<String> operators = ConcurrentHashMap.newKeySet();
    private final Set<String> whitelist = ConcurrentHashMap.newKeySet();
    private final BanList nameBans = new BanList();
    /**
     * Off until an allowlist on line, whatever server.properties says, unlike Nukkit, which reads
     * its white-list property at start.
     */
    private volatile boolean whitelistOn;
    private volatile boolean running = true;
    private final CommandSender console = new CommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println(message);
        }

        @Override
        public boolean hasPermission(String name) {
            // The console may run everything.
            return true;
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }
    };

    NukkitHost(File serverFolder) throws IOException {
        INSTANCE.set(this);
        pluginsFolder = new File(serverFolder, "plugins");
        File propertiesFile = new File(serverFolder, "server.properties");
        if (propertiesFile.exists()) {
            try (Reader reader = Files.newBufferedReader(propertiesFile.toPath(), StandardCharsets.UTF_8)) {
                properties.load(reader);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        NukkitHost server = new NukkitHost(new File(args[1]));
        server.loadPlaceholderAPI();
        PluginBase plugin = server.loadPlugin(new File(args[0]));
        server.enablePlugin(plugin);
        server.readConsole();
        server.shutdown();
        server.disablePlugin(plugin);
        System.exit(0);
    }

    PluginBase loadPlugin(File file) throws Exception {
        PluginDescription description;
        // Nukkit reads nukkit.yml before plugin.yml; this jar's plugin.yml is Bukkit's.
        try (JarFile jar = new JarFile(file); InputStream in = jar.getInputStream(jar.getJarEntry("nukkit.yml"))) {
            description = new PluginDescription(new Yaml().load(in));
        }
        URLClassLoader loader = new URLClassLoader(new URL[]{file.toURI().toURL()}, getClass().getClassLoader());
        PluginBase plugin = loader.loadClass(description.getMain()).asSubclass(PluginBase.class)
                .getDeclaredConstructor().newInstance();
        // onLoad is never called, unlike Nukkit's plugin loader, which calls it right after init.
        plugin.init(this, description, new File(pluginsFolder, description.getName()));
        pluginManager.getPlugins().put(description.getName(), plugin);
        return plugin;
    }

    // PlaceholderAPI is part of this stand-in, loaded before any other plugin as its jar in plugins/ would be.
    void loadPlaceholderAPI() {
        PluginBase placeholderAPI = new PluginBase() {
            // Its placeholders are kept by its API's instance: there is nothing to set up or tear down.
            @Override
            public void onEnable() {
            }

            @Override
            public void onDisable() {
            }
        };
        placeholderAPI.init(this, new PluginDescription(Map.of("name", "PlaceholderAPI", "version", "1.4",
                "main", "com.creeperface.nukkit.placeholderapi.PlaceholderAPIIml")), new File(pluginsFolder, "PlaceholderAPI"));
        pluginManager.getPlugins().put("PlaceholderAPI", placeholderAPI);
        enablePlugin(placeholderAPI);
    }

    void enablePlugin(PluginBase plugin) {
        PluginDescription description = plugin.getDescription();
        System.out.println("[INFO] Enabling " + description.getName() + " v" + description.getVersion());
        try {
            plugin.setEnabled(true);
        } catch (Throwable e) {
            System.out.println("[CRITICAL] Error occurred while enabling " + description.getName() + ": " + e);
            e.printStackTrace(System.out);
            disablePlugin(plugin);
        }
    }

    void disablePlugin(PluginBase plugin) {
        if (!plugin.isEnabled()) return;
        PluginDescription description = plugin.getDescription();
        System.out.println("[INFO] Disabling " + description.getName() + " v" + description.getVersion());
        try {
            plugin.setEnabled(false);
        } catch (Throwable e) {
            System.out.println("[CRITICAL] Error occurred while disabling " + description.getName() + ": " + e);
            e.printStackTrace(System.out);
        }
        scheduler.cancelTask(plugin);
        HandlerList.unregisterAll(plugin);
    }

    /**
     * Hands console lines to the registered commands until "stop" or the end of input.
     */
    void readConsole() throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            if (!line.isBlank() && !play(line.trim().split(" +"))) dispatch(console, line);
        }
    }

    private void dispatch(CommandSender sender, String line) {
        if (!commandMap.dispatch(sender, line)) sender.sendMessage("Unknown command. Try /help for a list of commands");
    }

    /**
     * Plays a player line through the events Nukkit fires for it; false if the line is not one.
     */
    private boolean play(String[] words) {
        try {
            switch (words[0]) {
                case "join" -> join(words[1], words.length > 3 ? words[3] : "127.0.0.1");
                case "leave" -> close(online(words[1]));
                case "kick" -> kick(online(words[1]), PlayerKickEvent.Reason.KICKED_BY_ADMIN);
                case "world" -> {
                    Player player = online(words[1]);
                    Level target = level(words[2]);
                    // The player moves even if a listener cancels the event, unlike Nukkit, where
                    // a cancelled level change keeps the player in place; the gamemode line below
                    // does the same with its event.
                    pluginManager.callEvent(new EntityLevelChangeEvent(player, target));
                    player.setLevel(target);
                }
                case "gamemode" -> {
                    Player player = online(words[1]);
                    int mode = GAME_MODES.indexOf(words[2].toUpperCase(Locale.ROOT));
                    if (mode < 0) throw new IllegalArgumentException("no game mode " + words[2]);
                    pluginManager.callEvent(new PlayerGameModeChangeEvent(player, mode));
                    player.setGamemode(mode);
                }
                case "chat" -> {
                    Player player = online(words[1]);
                    player.setDisplayName(words[2]);
                    pluginManager.callEvent(new PlayerChatEvent(player));
                }
                case "kill" -> kill(online(words[1]), words[2], words[3]);
                case "die" -> {
                    Player player = online(words[1]);
                    player.setLastDamageCause(new EntityDamageEvent(player));
                    pluginManager.callEvent(new PlayerDeathEvent(player));
                }
                case "move" -> pluginManager.callEvent(new PlayerMoveEvent(online(words[1])));
                case "ban" -> {
                    nameBans.addBan(words[1]);
                    Player player = players.get(key(words[1]));
                    if (player != null) kick(player, PlayerKickEvent.Reason.NAME_BANNED);
                }
                case "op" -> operators.add(key(words[1]));
                case "as" -> dispatch(online(words[1]), String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
                case "ping" -> online(words[1]).setPing(Integer.parseInt(words[2]));
                case "entities" -> level(words[1]).setEntities(Integer.parseInt(words[2]));
                case "chunks" -> level(words[1]).setLoadedChunks(Integer.parseInt(words[2]));
                case "allowlist" -> {
                    if (words[1].equals("add")) {
                        whitelist.add(key(words[2]));
                    } else {
                        whitelistOn = words[1].equals("on");
                    }
                }
                case "placeholder" -> {
                    // As another plugin would: the placeholder API fills in the text for the named online player, or for none.
                    boolean named = !words[1].contains("%");
                    System.out.println(PlaceholderAPI.getInstance().translateString(
                            String.join(" ", Arrays.copyOfRange(words, named ? 2 : 1, words.length)), named ? online(words[1]) : null));
                }
                default -> {
                    return false;
                }
            }
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            System.out.println("Cannot do '" + String.join(" ", words) + "': " + e.getMessage());
        }
        return true;
    }

    // Nukkit refuses a login that its whitelist does not allow by kicking the player, who never joins.
    private void join(String name, String ip) {
        // Derived from the name, unlike Nukkit, which takes the UUID the client sends at login.
        UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        Player player = new Player(this, uuid, name, ip, level("world"));
        // Only the whitelist is checked: a name-banned player or one past max-players still joins
        // here, where Nukkit kicks them at login, and no login events are fired.
        if (whitelistOn && !isOp(name) && !whitelist.contains(key(name))) {
            kick(player, PlayerKickEvent.Reason.NOT_WHITELISTED);
            return;
        }
        nameLookup.put(key(name), uuid);
        players.put(key(name), player);
        pluginManager.callEvent(new PlayerJoinEvent(player));
    }

    // Nukkit's Player.kick: the kick event, then the connection closes.
    private void kick(Player player, PlayerKickEvent.Reason reason) {
        // Cancelling the kick event is ignored and the player always leaves, unlike Nukkit's kick,
        // which keeps a player online when a listener cancels it.
        pluginManager.callEvent(new PlayerKickEvent(player, reason));
        close(player);
    }

    private void close(Player player) {
        pluginManager.callEvent(new PlayerQuitEvent(player));
        players.remove(key(player.getName()));
    }

    // The killer, with the weapon in hand, kills the online player of that name, or else a mob of that type.
    private void kill(Player killer, String victimName, String weapon) {
        killer.getInventory().setItemInHand(new Item(weapon));
        Player victim = players.get(key(victimName));
        if (victim != null) {
            victim.setLastDamageCause(new EntityDamageByEntityEvent(killer, victim));
            pluginManager.callEvent(new PlayerDeathEvent(victim));
            return;
        }
        Entity mob = new Entity() {
            @Override
            public String getName() {
                return victimName;
            }
        };
        mob.setLastDamageCause(new EntityDamageByEntityEvent(killer, mob));
        pluginManager.callEvent(new EntityDeathEvent(mob));
    }

    // As Nukkit stops it closes its players' connections, then disables the plugins.
    void shutdown() {
        running = false;
        List.copyOf(players.values()).forEach(this::close);
    }

    private Player online(String name) {
        Player player = players.get(key(name));
        if (player == null) throw new IllegalArgumentException(name + " is not online");
        return player;
    }

    // A level is made on first use, with the next id; only the console thread makes them.
    private HostLevel level(String name) {
        // Levels exist once named, unlike Nukkit, which loads its levels at start, so getLevels is
        // empty until a line names one or someone joins.
        return levels.computeIfAbsent(name, key -> new HostLevel(levels.size() + 1, key));
    }

    private static String key(String name) {
        return name.toLowerCase(Locale.ROOT);
    }

    @Override
    public String getName() {
        return "Nukkit";
    }

    @Override
    public String getVersion() {
        return MINECRAFT_VERSION;
    }

    @Override
    public int getPort() {
        return Integer.parseInt(properties.getProperty("server-port", "19132"));
    }

    @Override
    public String getIp() {
        return properties.getProperty("server-ip", "0.0.0.0");
    }

    @Override
    public int getMaxPlayers() {
        return Integer.parseInt(properties.getProperty("max-players", "20"));
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public Map<UUID, Player> getOnlinePlayers() {
        return players.values().stream().collect(Collectors.toMap(Player::getUniqueId, player -> player));
    }

    @Override
    public Map<Integer, Level> getLevels() {
        return levels.values().stream().collect(Collectors.toMap(level -> level.id, level -> level));
    }

    @Override
    public BanList getNameBans() {
        return nameBans;
    }

    @Override
    public boolean isOp(String name) {
        return operators.contains(key(name));
    }

    @Override
    public Optional<UUID> lookupName(String name) {
        return Optional.ofNullable(nameLookup.get(key(name)));
    }

    @Override
    public ServerScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public SimpleCommandMap getCommandMap() {
        return commandMap;
    }
}
