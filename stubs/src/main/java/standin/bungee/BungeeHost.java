// Stand-in for the BungeeCord proxy: loads the plugins in <server>/plugins with the real API's PluginManager,
// runs their tasks, lets players join, switch servers and leave through console lines, hands other lines to the
// plugins' commands and disables them on "stop".
package standin.bungee;

import net.md_5.bungee.api.ChatColor;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyConfig;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.ReconnectHandler;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.config.ConfigurationAdapter;
import net.md_5.bungee.api.config.ListenerInfo;
import net.md_5.bungee.api.config.ServerInfo;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.connection.Server;
import net.md_5.bungee.api.event.LoginEvent;
import net.md_5.bungee.api.event.PlayerDisconnectEvent;
import net.md_5.bungee.api.event.PostLoginEvent;
import net.md_5.bungee.api.event.ServerConnectEvent;
import net.md_5.bungee.api.event.ServerConnectedEvent;
import net.md_5.bungee.api.event.ServerSwitchEvent;
import net.md_5.bungee.api.plugin.Plugin;
import net.md_5.bungee.api.plugin.PluginManager;
import net.md_5.bungee.api.scheduler.TaskScheduler;
import org.yaml.snakeyaml.Yaml;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.StreamHandler;

public class BungeeHost extends ProxyServer {

    // What BungeeCord writes on its first start, cut to the keys this stand-in reads.
    private static final String DEFAULT_CONFIG = """
            player_limit: -1
            log_commands: false
            disabled_commands:
            - disabledcommandhere
            listeners:
            - host: 0.0.0.0:25577
            """;

    private final File folder;
    private final Logger logger = consoleLogger();
    private final BungeeScheduler scheduler = new BungeeScheduler(logger);
    private final TaskScheduler taskScheduler = scheduler.asTaskScheduler();
    private final PluginManager pluginManager = new PluginManager(this);
    private final ProxyConfig config;
    private final Map<String, HostPlayer> players = new ConcurrentHashMap<>();
    private final Map<String, ServerInfo> servers = new ConcurrentHashMap<>();
    private final CommandSender console = (CommandSender) Proxy.newProxyInstance(CommandSender.class.getClassLoader(),
            new Class<?>[]{CommandSender.class}, (self, method, args) -> switch (method.getName()) {
                case "getName" -> "CONSOLE";
                // The console may run every command.
                case "hasPermission" -> true;
                case "sendMessage" -> {
                    System.out.println(plainText(args[0]));
                    yield null;
                }
                // Any other console method throws, where BungeeCord's console sender answers them
                // all.
                default -> throw notPlayed();
            });

    // A message to a sender, as a chat component or a legacy text, as the client shows it.
    static String plainText(Object message) {
        return message instanceof BaseComponent component ? component.toPlainText() : ChatColor.stripColor((String) message);
    }

    private BungeeHost(File folder) throws IOException {
        this.folder = folder;
        this.config = readConfig(new File(folder, "config.yml"));
    }

    public static void main(String[] args) throws IOException {
        Path pluginJar = Path.of(args[0]);
        BungeeHost proxy = new BungeeHost(new File(args[1]));
        ProxyServer.setInstance(proxy);

        // The proxy loads every jar in its plugins folder; the given jar is copied there.
        File plugins = proxy.getPluginsFolder();
        Files.createDirectories(plugins.toPath());
        Files.copy(pluginJar, plugins.toPath().resolve(pluginJar.getFileName()), StandardCopyOption.REPLACE_EXISTING);
        proxy.pluginManager.detectPlugins(plugins);
        proxy.pluginManager.loadPlugins();
        proxy.pluginManager.enablePlugins();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // The line "stop" ends the proxy here, where BungeeCord's own console command for that is
        // "end".
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            try {
                if (!line.isBlank() && !proxy.playerAction(line.trim().split("\\s+"))
                        && !proxy.pluginManager.dispatchCommand(proxy.console, line.trim())) {
                    proxy.console.sendMessage(ChatColor.RED + "Command not found");
                }
            } catch (RuntimeException e) {
                // A line naming a player who is not online fails; the proxy runs on.
                proxy.logger.log(Level.SEVERE, "Could not run " + line.trim(), e);
            }
        }
        proxy.stop();
    }

    private static Logger consoleLogger() {
        Logger logger = Logger.getLogger("BungeeCord");
        logger.setUseParentHandlers(false);
        logger.addHandler(new StreamHandler(System.out, new Formatter() {
            @Override
            public String format(LogRecord record) {
                Level level = record.getLevel();
                String name = level == Level.SEVERE ? "ERROR" : level == Level.WARNING ? "WARN" : level.getName();
                StringWriter trace = new StringWriter();
                if (record.getThrown() != null) record.getThrown().printStackTrace(new PrintWriter(trace));
                return "[" + name + "] " + formatMessage(record) + System.lineSeparator() + trace;
            }
        }) {
            @Override
            public synchronized void publish(LogRecord record) {
                super.publish(record);
                flush();
            }
        });
        return logger;
    }

    @SuppressWarnings("unchecked")
    private static ProxyConfig readConfig(File file) throws IOException {
        // BungeeCord writes its default config on the first start and reads it on every start.
        if (!file.exists()) {
            Files.createDirectories(file.toPath().getParent());
            Files.writeString(file.toPath(), DEFAULT_CONFIG);
        }
        Map<String, Object> yaml;
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            yaml = new Yaml().load(reader);
        }
        List<ListenerInfo> listeners = ((List<Map<String, Object>>) yaml.get("listeners")).stream()
                .map(listener -> listenerInfo((String) listener.get("host"))).toList();
        return (ProxyConfig) Proxy.newProxyInstance(ProxyConfig.class.getClassLoader(), new Class<?>[]{ProxyConfig.class},
                (self, method, args) -> switch (method.getName()) {
                    case "getListeners" -> listeners;
                    case "getPlayerLimit" -> yaml.get("player_limit");
                    case "isLogCommands" -> yaml.get("log_commands");
                    case "getDisabledCommands" -> yaml.getOrDefault("disabled_commands", List.of());
                    default -> throw notPlayed();
                });
    }

    private static ListenerInfo listenerInfo(String host) {
        int colon = host.lastIndexOf(':');
        SocketAddress address = new InetSocketAddress(host.substring(0, colon), Integer.parseInt(host.substring(colon + 1)));
        // Only the address is read; the rest are BungeeCord's defaults for a listener.
        return new ListenerInfo(address, "&1Another Bungee server", 1, 60, List.of("lobby"), false, Map.of(),
                "GLOBAL_PING", true, false, 25577, false, false);
    }

    /**
     * Console lines that make players act, each firing the events BungeeCord fires for it:
     * join <name> [joinAddress] [ip], switch <name> <server>, leave <name>, ping <name> <ms>; op <name> gives an online
     * player every permission (the proxy has no operators of its own) and as <name> <command line> runs a command as them.
     *
     * @return false when the line is no player action
     */
    private boolean playerAction(String[] words) {
        if (words.length < 2) return false;
        HostPlayer player = players.get(words[1]);
        switch (words[0]) {
            case "join" -> join(new HostPlayer(words[1], new InetSocketAddress(words.length > 3 ? words[3] : "127.0.0.1", 50000),
                    virtualHost(words.length > 2 ? words[2] : "localhost")));
            case "switch" -> connect(player, server(words[2]));
            case "leave" -> disconnect(player);
            case "ping" -> player.ping = Integer.parseInt(words[2]);
            case "op" -> player.allPermissions = true;
            case "as" -> {
                if (!pluginManager.dispatchCommand(player.player, String.join(" ", List.of(words).subList(2, words.length)))) {
                    player.player.sendMessage(ChatColor.RED + "Command not found");
                }
            }
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * The address the client typed, as its handshake names it; unresolved, as only its name is read.
     */
    private static InetSocketAddress virtualHost(String address) {
        int colon = address.lastIndexOf(':');
        return colon < 0 ? InetSocketAddress.createUnresolved(address, 25565)
                : InetSocketAddress.createUnresolved(address.substring(0, colon), Integer.parseInt(address.substring(colon + 1)));
    }

    private void join(HostPlayer joining) {
        // As BungeeCord: login, then the player is online (post-login), then connected to the target server.
        pluginManager.callEvent(new LoginEvent(joining.connection, (login, error) -> {
            players.put(joining.name, joining);
            // "lobby" is the first server of the listener's priorities.
            pluginManager.callEvent(new PostLoginEvent(joining.player, server("lobby"),
                    (postLogin, postLoginError) -> connect(joining, postLogin.getTarget())));
        }));
    }

    private void connect(HostPlayer player, ServerInfo target) {
        // A cancelled ServerConnectEvent is still followed here, where BungeeCord leaves the
        // player on their server and fires neither the connected nor the switch event.
        ServerConnectEvent connect = pluginManager.callEvent(new ServerConnectEvent(player.player, target));
        ServerInfo from = player.server == null ? null : player.server.getInfo();
        Server server = connection(connect.getTarget());
        // The switch event comes once the player is on the new server; on the first connection it is from no server.
        pluginManager.callEvent(new ServerConnectedEvent(player.player, server));
        player.server = server;
        pluginManager.callEvent(new ServerSwitchEvent(player.player, from));
    }

    private void disconnect(HostPlayer player) {
        // Only the disconnect event fires, where BungeeCord also fires a ServerDisconnectEvent for
        // the server the player leaves.
        pluginManager.callEvent(new PlayerDisconnectEvent(player.player));
        players.remove(player.name);
    }

    /**
     * A backend server, made on first use.
     */
    private ServerInfo server(String name) {
        return servers.computeIfAbsent(name, serverName -> (ServerInfo) Proxy.newProxyInstance(ServerInfo.class.getClassLoader(),
                new Class<?>[]{ServerInfo.class}, (self, method, args) -> switch (method.getName()) {
                    case "getName", "toString" -> serverName;
                    default -> throw notPlayed();
                }));
    }

    private static Server connection(ServerInfo info) {
        return (Server) Proxy.newProxyInstance(Server.class.getClassLoader(), new Class<?>[]{Server.class},
                (self, method, args) -> switch (method.getName()) {
                    case "getInfo" -> info;
                    case "toString" -> info.getName();
                    default -> throw notPlayed();
                });
    }

    @Override
    public void stop() {
        // BungeeCord disconnects every player, firing their disconnect events, before it disables the plugins.
        players.values().forEach(this::disconnect);
        for (Plugin plugin : pluginManager.getPlugins()) {
            try {
                plugin.onDisable();
            } catch (Throwable e) {
                logger.log(Level.SEVERE, "Exception disabling plugin " + plugin.getDescription().getName(), e);
            }
            taskScheduler.cancel(plugin);
        }
        System.exit(0);
    }

    @Override
    public String getName() {
        return "BungeeCord";
    }

    @Override
    public String getVersion() {
        // The proxy's version is that of the API it bundles.
        try (InputStream in = ProxyServer.class.getResourceAsStream("/META-INF/maven/net.md-5/bungeecord-api/pom.properties")) {
            Properties properties = new Properties();
            properties.load(in);
            return properties.getProperty("version");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public File getPluginsFolder() {
        return new File(folder, "plugins");
    }

    @Override
    public TaskScheduler getScheduler() {
        return taskScheduler;
    }

    @Override
    public ProxyConfig getConfig() {
        return config;
    }

    @Override
    public CommandSender getConsole() {
        return console;
    }

    @Override
    public Collection<String> getDisabledCommands() {
        // Players may not run these; the console may.
        return config.getDisabledCommands();
    }

    @Override
    public int getOnlineCount() {
        return players.size();
    }

    // The members below are not played by this stand-in: the plugin does not call them yet.

    static UnsupportedOperationException notPlayed() {
        return new UnsupportedOperationException("not played by this stand-in");
    }

    @Override public String getTranslation(String name, Object... args) { throw notPlayed(); }
    /**
     * getPlayers and getPlayer throw even though the players map knows who is online, where
     * BungeeCord answers both from its connected players.
     */
    @Override public Collection<ProxiedPlayer> getPlayers() { throw notPlayed(); }
    @Override public ProxiedPlayer getPlayer(String name) { throw notPlayed(); }
    @Override public ProxiedPlayer getPlayer(UUID uuid) { throw notPlayed(); }
    @Override public Map<String, ServerInfo> getServers() { throw notPlayed(); }
    @Override public ServerInfo getServerInfo(String name) { throw notPlayed(); }
    @Override public ConfigurationAdapter getConfigurationAdapter() { throw notPlayed(); }
    @Override public void setConfigurationAdapter(ConfigurationAdapter adapter) { throw notPlayed(); }
    @Override public ReconnectHandler getReconnectHandler() { throw notPlayed(); }
    @Override public void setReconnectHandler(ReconnectHandler handler) { throw notPlayed(); }
    @Override public void stop(String reason) { throw notPlayed(); }
    @Override public void registerChannel(String channel) { throw notPlayed(); }
    @Override public void unregisterChannel(String channel) { throw notPlayed(); }
    @Override public Collection<String> getChannels() { throw notPlayed(); }
    @Override public String getGameVersion() { throw notPlayed(); }
    @Override public int getProtocolVersion() { throw notPlayed(); }
    @Override public ServerInfo constructServerInfo(String name, InetSocketAddress address, String motd, boolean restricted) { throw notPlayed(); }
    @Override public ServerInfo constructServerInfo(String name, SocketAddress address, String motd, boolean restricted) { throw notPlayed(); }
    @Override public void broadcast(String message) { throw notPlayed(); }
    @Override public void broadcast(BaseComponent... message) { throw notPlayed(); }
    @Override public void broadcast(BaseComponent message) { throw notPlayed(); }
    @Override public Collection<ProxiedPlayer> matchPlayer(String name) { throw notPlayed(); }
    @Override public Title createTitle() { throw notPlayed(); }
    @Override public Unsafe unsafe() { throw notPlayed(); }
}
