// Stand-in for a Fabric dedicated server: loads the mod named in fabric.mod.json, fires the lifecycle and tick events, runs console commands and moves players.
package standin.fabric;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.Version;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.server.packs.resources.CloseableResourceManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.server.players.UserBanListEntry;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.stream.Stream;

/**
 * Usage: FabricHost <mod jar> <server folder>. Console lines go to the registered commands or move players (see
 * playerAction); "reload" reloads the data packs; "stop" stops.
 */
public class FabricHost implements DedicatedServer {

    static {
        // The server's log format; set before any logger exists.
        System.setProperty("log4j2.loggerContextFactory", ConsoleLoggerContextFactory.class.getName());
    }

    private static final Logger LOGGER = LogManager.getLogger("Minecraft");
    private static final String MINECRAFT_VERSION = "1.21.1";
    // The console and operators (server.properties' default op-permission-level) have every permission level; other players 0.
    private static final int OP_PERMISSION_LEVEL = 4;
    private static final long NANOS_PER_TICK = TimeUnit.MILLISECONDS.toNanos(50);

    private final Properties properties;
    // A data-pack reload replaces the commands, as the server's /reload does.
    private volatile Commands commands = new Commands();
    private final PlayerList playerList = new PlayerList();
    // Made on the console's thread, read by the plugin's tasks.
    private final Map<String, ServerLevel> levels = new ConcurrentHashMap<>();
    private volatile boolean running = true;
    // Each connection comes from its own port, as on a network.
    private int nextPort = 50000;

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
        String id = descriptor.get("id").getAsString();
        // As Fabric Loader does: a mod that names itself no name goes by its id.
        String name = descriptor.has("name") ? descriptor.get("name").getAsString() : id;
        String version = descriptor.get("version").getAsString();
        ModMetadata metadata = new ModMetadata() {
            @Override
            public String getName() {
                return name;
            }

            @Override
            public Version getVersion() {
                return () -> version;
            }
        };
        new FabricLoader(serverFolder.resolve("config"), List.of(() -> metadata));

        ClassLoader modClassLoader = new URLClassLoader(new URL[]{jar.toUri().toURL()}, FabricHost.class.getClassLoader());
        ModMixins.modClassLoader = modClassLoader;
        for (JsonElement entrypoint : descriptor.getAsJsonObject("entrypoints").getAsJsonArray("server")) {
            Class<?> type = modClassLoader.loadClass(entrypoint.getAsString());
            ((DedicatedServerModInitializer) type.getDeclaredConstructor().newInstance()).onInitializeServer();
        }

        FabricHost server = new FabricHost(readProperties(serverFolder.resolve("server.properties")));
        // Only SERVER_STARTED fires, so mods' SERVER_STARTING listeners never run, where Fabric
        // API fires SERVER_STARTING before it as the server starts.
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        Thread ticks = new Thread(server::tickLoop, "Server thread");
        ticks.start();
        server.runConsole();
        server.running = false;
        ticks.join();
        LOGGER.info("Stopping server");
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
        // As the server does after the stopping event: the players still online are disconnected.
        server.playerList.getPlayers().forEach(player -> player.connection.disconnect(Component.literal("Server closed")));
        // SERVER_STOPPED never fires before the exit, where Fabric API fires it once the server
        // has fully stopped.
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
     * The server's main loop: a tick each 50 ms until it is told to stop; the stop waits for the tick under way.
     */
    private void tickLoop() {
        long next = System.nanoTime();
        while (running) {
            // Only the end-of-tick event fires, where Fabric API also fires START_SERVER_TICK as
            // each tick begins.
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
            next += NANOS_PER_TICK;
            // A late tick gives a negative wait, so the next ticks run back to back until the
            // schedule is met. The server instead drops the backlog once it falls more than 2
            // seconds behind, and logs that it can't keep up.
            LockSupport.parkNanos(next - System.nanoTime());
        }
    }

    /**
     * Hands console lines to the registered commands until "stop" or the end of input.
     */
    private void runConsole() throws IOException {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.equals("stop")) {
            if (line.equals("reload")) {
                reload();
                continue;
            }
            try {
                if (playerAction(line.trim().split("\\s+"))) continue;
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                // A player line with a mistake says what was wrong in one line.
                LOGGER.warn("Cannot do '" + line.trim() + "': " + e.getMessage());
                continue;
            }
            try {
                runCommand(source(null), line);
            } catch (RuntimeException e) {
                // As the server does: the command failed, the server runs on.
                LOGGER.error("Command exception: /" + line, e);
            }
        }
    }

    /**
     * The server's /reload: the data packs are read anew, and with them come new commands holding only those that mods register again.
     */
    private void reload() {
        commands = new Commands();
        // Only the end event fires, where Fabric API also fires START_DATA_PACK_RELOAD before the
        // reload.
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.invoker().endDataPackReload(this, new CloseableResourceManager() {
        }, true);
        LOGGER.info("Reloaded the data packs");
    }

    private void runCommand(CommandSourceStack source, String line) {
        try {
            // The line goes to the dispatcher as it is, where the server's performPrefixedCommand
            // first drops one leading slash, so "/list" fails here but works on the server.
            commands.getDispatcher().execute(line, source);
        } catch (CommandSyntaxException e) {
            source.sendSystemMessage(Component.literal(e.getMessage()));
        }
    }

    /**
     * What a command runs as: the console, or a player with an operator's permission level or none.
     */
    private CommandSourceStack source(ServerPlayer player) {
        return new CommandSourceStack() {
            @Override
            public void sendSystemMessage(Component message) {
                System.out.println((player == null ? "" : "[to " + getTextName() + "] ") + message.getString());
            }

            @Override
            public boolean hasPermission(int level) {
                return level <= (player == null || playerList.isOp(player.getGameProfile()) ? OP_PERMISSION_LEVEL : 0);
            }

            @Override
            public String getTextName() {
                return player == null ? "Server" : player.getGameProfile().getName();
            }

            @Override
            public ServerPlayer getPlayer() {
                return player;
            }
        };
    }

    /**
     * Console lines that make players act, each firing what the Fabric server fires for it:
     * join <name> [joinAddress] [ip], leave <name>, kick <name>, world <name> <world>, gamemode <name> <mode>,
     * chat <name> <displayName> <message...>, kill <killer> <victim player or mob> <weapon>, die <name>, move <name>,
     * ban <name>, op <name>, allowlist on|off|add <name>, ping <name> <ms>, as <name> <command line> (the player runs the
     * command); and for worlds: entities <world> <count>, chunks <world> <count>.
     *
     * @return false when the line is no player action
     */
    private boolean playerAction(String[] words) {
        if (words.length < 2) return false;
        ServerPlayer player = playerList.getPlayerByName(words[1]);
        if (player == null && List.of("leave", "kick", "world", "gamemode", "chat", "kill", "die", "move", "ping", "as").contains(words[0])) {
            LOGGER.warn("No player " + words[1] + " is online");
            return true;
        }
        switch (words[0]) {
            case "join" -> join(words[1], words.length > 2 ? words[2] : "localhost", words.length > 3 ? words[3] : "127.0.0.1");
            case "leave" -> player.connection.onDisconnect();
            case "kick" -> player.connection.disconnect(Component.literal("Kicked by an operator"));
            case "world" -> {
                ServerLevel origin = player.serverLevel();
                player.setServerLevel(level(words[2]));
                ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.invoker().afterChangeWorld(player, origin, player.serverLevel());
            }
            case "gamemode" -> player.setGameMode(GameType.valueOf(words[2].toUpperCase(Locale.ROOT)));
            case "chat" -> {
                player.setCustomName(Component.literal(words[2]));
                PlayerChatMessage message = PlayerChatMessage.unsigned(player.getUUID(), String.join(" ", Arrays.copyOfRange(words, 3, words.length)));
                ServerMessageEvents.CHAT_MESSAGE.invoker().onChatMessage(message, player, new ChatType.Bound(player.getDisplayName()));
            }
            case "kill" -> {
                player.setMainHandItem(new ItemStack(words[3]));
                ServerPlayer victim = playerList.getPlayerByName(words[2]);
                // Any other name is a mob of that type; the plugin sees only that it is no player.
                LivingEntity dead = victim != null ? victim : new LivingEntity() {
                };
                ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(dead, new DamageSource(player));
            }
            case "die" -> ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(player, new DamageSource(null));
            case "move" -> player.connection.handleMovePlayer();
            case "ban" -> {
                playerList.getBans().add(new UserBanListEntry(profileOf(words[1])));
                if (player != null) player.connection.disconnect(Component.literal("You are banned from this server."));
            }
            case "op" -> playerList.op(profileOf(words[1]));
            case "as" -> runCommand(source(player),
                    String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
            case "allowlist" -> {
                if (words[1].equals("add")) playerList.addToWhiteList(profileOf(words[2]));
                else playerList.setUsingWhiteList(words[1].equals("on"));
            }
            case "ping" -> player.connection.setLatency(Integer.parseInt(words[2]));
            // Mobs of no particular kind: the plugin only counts them.
            case "entities" -> level(words[1]).setEntities(Stream.<Entity>generate(() -> new Entity() {
            }).limit(Integer.parseInt(words[2])).toList());
            case "chunks" -> level(words[1]).getChunkSource().setLoadedChunksCount(Integer.parseInt(words[2]));
            default -> {
                return false;
            }
        }
        return true;
    }

    private void join(String name, String joinAddress, String ip) {
        SocketAddress address = new InetSocketAddress(ip, nextPort++);
        // Minecraft's handshake listener reads the address the client joins through and drops it: the mod's mixin fires its event there.
        ModMixins.fire("PLAYER_HANDSHAKE", address, joinAddress);
        GameProfile profile = profileOf(name);
        // A refused login just ends here, where the server disconnects the player with the refusal
        // message that canPlayerLogin returned.
        if (playerList.canPlayerLogin(address, profile) != null) return;
        ServerPlayer player = new ServerPlayer(level("overworld"), profile);
        player.connection = new ServerGamePacketListenerImpl(this, address, player);
        playerList.placeNewPlayer(player);
        // Only JOIN fires, where Fabric API fires ServerPlayConnectionEvents.INIT before it.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.connection, new PacketSender() {
        }, this);
    }

    /**
     * The profile an offline-mode server gives a name.
     */
    private static GameProfile profileOf(String name) {
        // Profiles are always the offline-mode ones, whatever online-mode says in
        // server.properties, where an online-mode server takes each player's profile from the
        // authentication servers.
        return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
    }

    /**
     * The world of that id ("the_nether" is minecraft:the_nether), made on first use.
     */
    private ServerLevel level(String id) {
        ResourceLocation location = ResourceLocation.parse(id);
        // Worlds exist only once named, so getAllLevels is empty until a player joins or a world
        // line names one. The server loads the overworld, the_nether and the_end at start.
        return levels.computeIfAbsent(location.toString(), key -> new ServerLevel(new ResourceKey<>(location)));
    }

    @Override
    public Commands getCommands() {
        return commands;
    }

    @Override
    public PlayerList getPlayerList() {
        return playerList;
    }

    @Override
    public int getPlayerCount() {
        return playerList.getPlayers().size();
    }

    @Override
    public Iterable<ServerLevel> getAllLevels() {
        return levels.values();
    }

    @Override
    public boolean isRunning() {
        return running;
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
