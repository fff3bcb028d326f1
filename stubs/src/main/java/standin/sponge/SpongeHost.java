// Stand-in for a Sponge 8 server (SpongeVanilla 1.16.5): a console program around the real Sponge API, with only what the plugin calls.
package standin.sponge;

import com.google.inject.Inject;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import org.apache.logging.log4j.Logger;
import org.spongepowered.api.Game;
import org.spongepowered.api.MinecraftVersion;
import org.spongepowered.api.Platform;
import org.spongepowered.api.ResourceKey;
import org.spongepowered.api.Server;
import org.spongepowered.api.Sponge;
import org.spongepowered.api.SystemSubject;
import org.spongepowered.api.command.Command;
import org.spongepowered.api.command.CommandCause;
import org.spongepowered.api.command.CommandResult;
import org.spongepowered.api.command.parameter.ArgumentReader;
import org.spongepowered.api.config.ConfigDir;
import org.spongepowered.api.data.DataTransactionResult;
import org.spongepowered.api.data.Key;
import org.spongepowered.api.data.Keys;
import org.spongepowered.api.data.type.HandTypes;
import org.spongepowered.api.data.value.Value;
import org.spongepowered.api.entity.Entity;
import org.spongepowered.api.entity.living.Living;
import org.spongepowered.api.entity.living.player.User;
import org.spongepowered.api.entity.living.player.gamemode.GameMode;
import org.spongepowered.api.entity.living.player.server.ServerPlayer;
import org.spongepowered.api.event.Cancellable;
import org.spongepowered.api.event.Cause;
import org.spongepowered.api.event.Event;
import org.spongepowered.api.event.EventContext;
import org.spongepowered.api.event.EventManager;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.cause.entity.damage.source.DamageSource;
import org.spongepowered.api.event.cause.entity.damage.source.EntityDamageSource;
import org.spongepowered.api.event.command.ExecuteCommandEvent;
import org.spongepowered.api.event.data.ChangeDataHolderEvent;
import org.spongepowered.api.event.entity.ChangeEntityWorldEvent;
import org.spongepowered.api.event.entity.DestructEntityEvent;
import org.spongepowered.api.event.entity.MoveEntityEvent;
import org.spongepowered.api.event.entity.living.player.KickPlayerEvent;
import org.spongepowered.api.event.filter.IsCancelled;
import org.spongepowered.api.event.lifecycle.RegisterCommandEvent;
import org.spongepowered.api.event.lifecycle.StartedEngineEvent;
import org.spongepowered.api.event.lifecycle.StoppingEngineEvent;
import org.spongepowered.api.event.message.PlayerChatEvent;
import org.spongepowered.api.event.network.ServerSideConnectionEvent;
import org.spongepowered.api.item.ItemType;
import org.spongepowered.api.item.inventory.ItemStack;
import org.spongepowered.api.network.ServerPlayerConnection;
import org.spongepowered.api.plugin.PluginManager;
import org.spongepowered.api.profile.GameProfile;
import org.spongepowered.api.registry.BuilderProvider;
import org.spongepowered.api.registry.DefaultedRegistryReference;
import org.spongepowered.api.registry.DefaultedRegistryType;
import org.spongepowered.api.registry.FactoryProvider;
import org.spongepowered.api.registry.RegistryKey;
import org.spongepowered.api.registry.RegistryType;
import org.spongepowered.api.scheduler.ScheduledTask;
import org.spongepowered.api.scheduler.Scheduler;
import org.spongepowered.api.scheduler.Task;
import org.spongepowered.api.service.ServiceProvider;
import org.spongepowered.api.service.ban.Ban;
import org.spongepowered.api.service.ban.BanService;
import org.spongepowered.api.service.permission.Subject;
import org.spongepowered.api.util.Tristate;
import org.spongepowered.api.world.chunk.WorldChunk;
import org.spongepowered.api.world.server.ServerWorld;
import org.spongepowered.api.world.server.WorldManager;
import org.spongepowered.plugin.PluginContainer;
import org.spongepowered.plugin.builtin.jvm.Plugin;
import org.spongepowered.plugin.metadata.PluginMetadata;
import org.spongepowered.plugin.metadata.builtin.MetadataParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.jar.JarFile;
import java.util.stream.Collectors;

/**
 * Loads the plugins that META-INF/sponge_plugins.json names in the plugin jar, posts the server's lifecycle events
 * to their listeners, runs their scheduled tasks, plays players by console lines (join, leave, kick, world, gamemode,
 * chat, kill, die, move, ban, op, allowlist, ping) with the events the server posts for them, sets the worlds' entities
 * and loaded chunks (entities, chunks), runs a command as an online player (as <name> <command line>) and hands other
 * console lines to the plugins' commands; "stop" stops.
 * Usage: SpongeHost plugin.jar serverFolder
 */
public class SpongeHost {

    private static final String MINECRAFT_VERSION = "1.16.5";

    private final Path serverFolder;
    private final Properties serverProperties = new Properties();
    // Each registered listener object with the plugin that owns it.
    private final Map<Object, PluginContainer> listeners = new ConcurrentHashMap<>();
    private final Map<String, Command.Raw> commands = new ConcurrentHashMap<>();
    private final Map<ScheduledTask, HostTask> tasks = new ConcurrentHashMap<>();
    private final List<PluginContainer> plugins = new ArrayList<>();
    private final ScheduledExecutorService asyncExecutor = Executors.newScheduledThreadPool(4);
    // The players online by name, the worlds by name with their entity and loaded chunk counts, and the server's lists;
    // the plugin's tasks read them from the scheduler's threads.
    private final Map<String, HostPlayer> players = new ConcurrentHashMap<>();
    private final Map<String, ServerWorld> worlds = new ConcurrentHashMap<>();
    private final Map<String, Integer> entityCounts = new ConcurrentHashMap<>();
    private final Map<String, Integer> chunkCounts = new ConcurrentHashMap<>();
    private final Map<String, GameMode> gameModes = new HashMap<>();
    private final Map<UUID, Ban.Profile> bans = new ConcurrentHashMap<>();
    private final Set<UUID> operators = new HashSet<>();
    private final Set<UUID> allowlist = new HashSet<>();
    private boolean allowlistOn;
    // The console may do everything; it goes by the name the vanilla server gives its console.
    private final SystemSubject systemSubject = implement(SystemSubject.class, Map.of(
            "hasPermission", (p, a) -> true,
            "identifier", (p, a) -> "Server"));
    private final Server server;
    private final Game game;

    private SpongeHost(Path serverFolder) throws Exception {
        this.serverFolder = serverFolder;
        Path propertiesFile = serverFolder.resolve("server.properties");
        if (Files.exists(propertiesFile)) {
            try (Reader in = Files.newBufferedReader(propertiesFile)) {
                serverProperties.load(in);
            }
        }
        BanService banService = implement(BanService.class, Map.of(
                "profileBans", (p, a) -> CompletableFuture.completedFuture(List.copyOf(bans.values())),
                "find", (p, a) -> CompletableFuture.completedFuture(Optional.ofNullable(bans.get(((GameProfile) a[0]).uuid())))));
        ServiceProvider.ServerScoped services = implement(ServiceProvider.ServerScoped.class, Map.of("banService", (p, a) -> banService));
        WorldManager worldManager = implement(WorldManager.class, Map.of("worlds", (p, a) -> List.copyOf(worlds.values())));
        server = implement(Server.class, Map.of(
                "boundAddress", (p, a) -> Optional.of(boundAddress()),
                "maxPlayers", (p, a) -> Integer.parseInt(serverProperties.getProperty("max-players", "20")),
                "onlinePlayers", (p, a) -> players.values().stream().map(player -> player.player).toList(),
                "worldManager", (p, a) -> worldManager,
                "serviceProvider", (p, a) -> services));
        PluginManager pluginManager = implement(PluginManager.class, Map.of("plugins", (p, a) -> List.copyOf(plugins)));
        Platform platform = platform();
        Scheduler asyncScheduler = implement(Scheduler.class, Map.of(
                "submit", (p, a) -> submit((HostTask) a[0]),
                "tasks", (p, a) -> tasks.entrySet().stream().filter(task -> task.getValue().plugin() == a[0])
                        .map(Map.Entry::getKey).collect(Collectors.toSet())));
        EventManager eventManager = implement(EventManager.class, Map.of(
                "registerListeners", (p, a) -> {
                    listeners.put(a[1], (PluginContainer) a[0]);
                    return p;
                },
                "unregisterListeners", (p, a) -> {
                    listeners.remove(a[0]);
                    return p;
                }));
        BuilderProvider builders = implement(BuilderProvider.class, Map.of(
                "provide", (p, a) -> a[0] == Task.Builder.class ? taskBuilder() : a[0] == Key.Builder.class ? keyBuilder() : unsupported(a[0])));
        CommandResult.Factory commandResults = implement(CommandResult.Factory.class, Map.of(
                "success", (p, a) -> implement(CommandResult.class, Map.of())));
        // The API's constants (Keys, RegistryTypes, HandTypes) are made through these factories; they are compared by identity.
        Map<Class<?>, Object> factoryMap = Map.of(
                CommandResult.Factory.class, commandResults,
                ResourceKey.Factory.class, implement(ResourceKey.Factory.class, Map.of("of", (p, a) -> new HostKey((String) a[0], (String) a[1]))),
                RegistryType.Factory.class, implement(RegistryType.Factory.class, Map.of("create", (p, a) -> implement(RegistryType.class, Map.of(
                        "asDefaultedType", (t, b) -> implement(DefaultedRegistryType.class, Map.of()))))),
                RegistryKey.Factory.class, implement(RegistryKey.Factory.class, Map.of("of", (p, a) -> implement(RegistryKey.class, Map.of(
                        "asDefaultedReference", (k, b) -> implement(DefaultedRegistryReference.class, Map.of()))))));
        FactoryProvider factories = implement(FactoryProvider.class, Map.of(
                "provide", (p, a) -> factoryMap.containsKey(a[0]) ? factoryMap.get(a[0]) : unsupported(a[0])));
        game = implement(Game.class, Map.of(
                "server", (p, a) -> server,
                "platform", (p, a) -> platform,
                "asyncScheduler", (p, a) -> asyncScheduler,
                "eventManager", (p, a) -> eventManager,
                "pluginManager", (p, a) -> pluginManager,
                "builderProvider", (p, a) -> builders,
                "factoryProvider", (p, a) -> factories));
        // Sponge fills this static field of its API for the static factories (Task.builder(), CommandResult.success()).
        Field gameField = Sponge.class.getDeclaredField("game");
        gameField.setAccessible(true);
        gameField.set(null, game);
        for (String mode : List.of("survival", "creative", "adventure", "spectator")) {
            gameModes.put(mode.toUpperCase(Locale.ROOT), registered(GameMode.class, mode));
        }
        // The server loads its default world as it starts.
        world("world");
    }

    public static void main(String[] args) throws Exception {
        SpongeHost host = new SpongeHost(Path.of(args[1]));
        host.load(Path.of(args[0]));
        // Sponge gathers commands while the server starts, before it has started.
        host.post(implement(RegisterCommandEvent.class, Map.of("register", (p, a) -> {
            // Each command is stored only under its bare alias here. Sponge also registers every
            // plugin command under the owning plugin's id as a namespace, so a line such as
            // "pluginid:alias" reaches the command on Sponge but gives "Unknown command" in this
            // stub.
            host.commands.put((String) a[2], (Command.Raw) a[1]);
            for (String alias : (String[]) a[3]) host.commands.put(alias, (Command.Raw) a[1]);
            return implement(RegisterCommandEvent.Result.class, Map.of());
        })));
        host.post(implement(StartedEngineEvent.class, Map.of()));
        host.console();
        host.post(implement(StoppingEngineEvent.class, Map.of()));
        host.asyncExecutor.shutdownNow();
        System.exit(0);
    }

    private void load(Path pluginJar) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[]{pluginJar.toUri().toURL()}, SpongeHost.class.getClassLoader());
        try (JarFile jar = new JarFile(pluginJar.toFile());
             Reader in = new InputStreamReader(jar.getInputStream(jar.getEntry("META-INF/sponge_plugins.json")), StandardCharsets.UTF_8)) {
            for (PluginMetadata metadata : MetadataParser.read(in).metadata()) {
                Class<?> main = loader.loadClass(metadata.entrypoint());
                Plugin annotation = main.getAnnotation(Plugin.class);
                if (annotation == null || !annotation.value().equals(metadata.id())) {
                    throw new IllegalStateException(main + " is not annotated @Plugin(\"" + metadata.id() + "\")");
                }
                Logger logger = logger(metadata.name().orElse(metadata.id()));
                PluginContainer container = implement(PluginContainer.class, Map.of(
                        "metadata", (p, a) -> metadata,
                        "logger", (p, a) -> logger));
                plugins.add(container);
                // Sponge registers the plugin object itself as a listener.
                listeners.put(construct(main, container, metadata.id()), container);
            }
        }
    }

    // Sponge creates the plugin object through its @Inject constructor, supplying what the parameters ask for.
    private Object construct(Class<?> main, PluginContainer container, String id) throws Exception {
        Constructor<?> constructor = Arrays.stream(main.getConstructors())
                .filter(c -> c.isAnnotationPresent(Inject.class) || c.getParameterCount() == 0).findFirst().orElseThrow();
        Object[] args = new Object[constructor.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Parameter parameter = constructor.getParameters()[i];
            ConfigDir configDir = parameter.getAnnotation(ConfigDir.class);
            if (parameter.getType() == PluginContainer.class) {
                args[i] = container;
            } else if (parameter.getType() == Game.class) {
                args[i] = game;
            } else if (parameter.getType() == Path.class && configDir != null) {
                Path config = serverFolder.resolve("config");
                args[i] = configDir.sharedRoot() ? config : config.resolve(id);
            } else {
                throw new IllegalArgumentException("Cannot inject " + parameter + " of " + main);
            }
        }
        return constructor.newInstance(args);
    }

    // Calls the @Listener methods that take this kind of event, in their Order; as in Sponge a cancelled event reaches
    // only the methods that ask for it with @IsCancelled, and a failing listener is logged. Gives whether the event went through.
    private boolean post(Event event) {
        List<Handler> handlers = new ArrayList<>();
        listeners.forEach((listener, owner) -> {
            for (Method method : listener.getClass().getMethods()) {
                // Only listener methods with exactly one parameter are picked here. Sponge also
                // calls @Listener methods that take further parameters marked with filter
                // annotations such as @First, @Root or @Getter, which this stub never calls.
                if (method.isAnnotationPresent(Listener.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) handlers.add(new Handler(listener, method, owner));
            }
        });
        handlers.sort(Comparator.comparing(handler -> handler.method().getAnnotation(Listener.class).order()));
        for (Handler handler : handlers) {
            IsCancelled filter = handler.method().getAnnotation(IsCancelled.class);
            Tristate wanted = filter == null ? Tristate.FALSE : filter.value();
            if (event instanceof Cancellable cancellable && wanted != Tristate.UNDEFINED && wanted.asBoolean() != cancellable.isCancelled()) continue;
            try {
                handler.method().invoke(handler.listener(), event);
            } catch (ReflectiveOperationException e) {
                Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                log("ERROR", "Sponge", "Could not pass " + event.getClass().getInterfaces()[0].getSimpleName()
                        + " to " + handler.owner().metadata().id(), cause);
            }
        }
        return !(event instanceof Cancellable cancellable && cancellable.isCancelled());
    }

    // An event of the API's type, caused by root.
    private static <T extends Event> T event(Class<T> type, Object root, Map<String, Answer> answers) {
        Map<String, Answer> all = new HashMap<>(answers);
        Cause cause = Cause.of(EventContext.empty(), root);
        AtomicBoolean cancelled = new AtomicBoolean();
        all.put("cause", (p, a) -> cause);
        all.put("isCancelled", (p, a) -> cancelled.get());
        all.put("setCancelled", (p, a) -> {
            cancelled.set((Boolean) a[0]);
            return null;
        });
        return implement(type, all);
    }

    private void console() throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            if (line.isBlank()) continue;
            try {
                if (play(line.trim().split("\\s+"))) continue;
            } catch (RuntimeException e) {
                System.out.println("Could not run '" + line.trim() + "': " + e);
                continue;
            }
            runCommand(systemSubject, "", line.trim());
        }
    }

    // Runs a command line for the console or a player: the subject is the cause's root, holds the permissions and hears the messages.
    private void runCommand(Subject subject, String to, String line) {
        String[] words = line.split("\\s+", 2);
        Command.Raw command = commands.get(words[0]);
        if (command == null) {
            System.out.println("Unknown command: " + words[0]);
            return;
        }
        String arguments = words.length > 1 ? words[1] : "";
        Cause cause = Cause.of(EventContext.empty(), subject);
        CommandCause commandCause = implement(CommandCause.class, Map.of(
                "cause", (p, a) -> cause,
                "subject", (p, a) -> subject,
                "hasPermission", (p, a) -> subject.hasPermission((String) a[0]),
                "sendMessage", (p, a) -> {
                    System.out.println(to + PlainTextComponentSerializer.plainText().serialize((Component) a[a.length - 1]));
                    return null;
                }));
        if (!post(event(ExecuteCommandEvent.Pre.class, subject, Map.of("commandCause", (p, a) -> commandCause)))) return;
        try {
            // This reader answers only remaining(). Any other ArgumentReader method that is not a
            // default method throws UnsupportedOperationException here, while Sponge's reader
            // parses the input and moves its cursor.
            command.process(commandCause, implement(ArgumentReader.Mutable.class, Map.of("remaining", (p, a) -> arguments)));
        } catch (Exception e) {
            log("ERROR", "Sponge", "Error occurred while executing command '" + line + "'", e);
        }
    }

    // The console lines that play the players (see the README); false for any other line.
    private boolean play(String[] words) {
        switch (words[0]) {
            case "join" -> join(words[1], words.length > 2 ? words[2] : "localhost", words.length > 3 ? words[3] : "127.0.0.1");
            case "leave" -> leave(online(words[1]));
            case "kick" -> kick(online(words[1]));
            case "world" -> changeWorld(online(words[1]), world(words[2]));
            case "gamemode" -> changeGameMode(online(words[1]), Objects.requireNonNull(gameModes.get(words[2]), "no game mode " + words[2]));
            case "chat" -> chat(online(words[1]), words[2], String.join(" ", Arrays.copyOfRange(words, 3, words.length)));
            case "kill" -> kill(online(words[1]), words[2], words[3]);
            case "die" -> die(online(words[1]).player, implement(DamageSource.class, Map.of()));
            case "move" -> {
                ServerPlayer player = online(words[1]).player;
                post(event(MoveEntityEvent.class, player, Map.of("entity", (p, a) -> player)));
            }
            case "ban" -> ban(words[1]);
            case "op" -> operators.add(uuidOf(words[1]));
            case "as" -> {
                HostPlayer player = online(words[1]);
                runCommand(player.player, "[to " + player.name + "] ", String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
            }
            case "ping" -> online(words[1]).ping = Integer.parseInt(words[2]);
            case "entities" -> {
                world(words[1]);
                entityCounts.put(words[1], Integer.parseInt(words[2]));
            }
            case "chunks" -> {
                world(words[1]);
                chunkCounts.put(words[1], Integer.parseInt(words[2]));
            }
            case "allowlist" -> {
                if (words[1].equals("add")) allowlist.add(uuidOf(words[2]));
                else allowlistOn = words[1].equals("on");
            }
            default -> {
                return false;
            }
        }
        return true;
    }

    private void join(String name, String joinAddress, String ip) {
        HostPlayer joining = new HostPlayer(name, joinAddress, ip);
        UUID uuid = joining.uuid;
        // The server checks the ban list and the allowlist first: a refused login reaches the plugins cancelled, the reason as its message.
        Component refusal = bans.containsKey(uuid) ? Component.translatable("multiplayer.disconnect.banned")
                : allowlistOn && !allowlist.contains(uuid) && !operators.contains(uuid) ? Component.translatable("multiplayer.disconnect.not_whitelisted")
                : null;
        User user = implement(User.class, Map.of("uniqueId", (p, a) -> uuid, "name", (p, a) -> name));
        ServerSideConnectionEvent.Login login = event(ServerSideConnectionEvent.Login.class, joining.connection, Map.of(
                "user", (p, a) -> user,
                "message", (p, a) -> refusal == null ? Component.empty() : refusal));
        login.setCancelled(refusal != null);
        if (!post(login)) {
            // The disconnect text is always the refusal chosen above. The login event here has no
            // setMessage answer, so a listener that calls it throws. On Sponge, a listener that
            // cancels the login may set its own message.
            System.out.println("Disconnecting " + name + ": " + PlainTextComponentSerializer.plainText().serialize(login.message()));
            return;
        }
        players.put(name, joining);
        post(event(ServerSideConnectionEvent.Join.class, joining.player, Map.of("player", (p, a) -> joining.player)));
        // This line is always printed unchanged. The Join event here answers no message methods,
        // so a listener can neither change nor hide the join message, as it can on Sponge.
        System.out.println(name + " joined the game");
    }

    private void leave(HostPlayer player) {
        players.remove(player.name);
        post(event(ServerSideConnectionEvent.Disconnect.class, player.player, Map.of("player", (p, a) -> player.player)));
        System.out.println(player.name + " left the game");
    }

    private void kick(HostPlayer player) {
        if (post(event(KickPlayerEvent.class, player.player, Map.of("player", (p, a) -> player.player)))) leave(player);
    }

    private void changeWorld(HostPlayer player, ServerWorld to) {
        player.world = to;
        post(event(ChangeEntityWorldEvent.Post.class, player.player, Map.of("entity", (p, a) -> player.player, "destinationWorld", (p, a) -> to)));
    }

    private void changeGameMode(HostPlayer player, GameMode mode) {
        DataTransactionResult change = DataTransactionResult.successReplaceResult(
                value(Value.Immutable.class, Keys.GAME_MODE, mode), value(Value.Immutable.class, Keys.GAME_MODE, player.gameMode));
        if (post(event(ChangeDataHolderEvent.ValueChange.class, player.player, Map.of(
                "targetHolder", (p, a) -> player.player, "endResult", (p, a) -> change)))) {
            player.gameMode = mode;
        }
    }

    private void chat(HostPlayer player, String displayName, String message) {
        player.displayName = Component.text(displayName);
        // The chat event answers only its cause and cancellation here, so message() and
        // setMessage() throw. The printed text is always the console's message, while on Sponge a
        // listener can read and replace the chat message.
        if (post(event(PlayerChatEvent.class, player.player, Map.of()))) {
            System.out.println("<" + displayName + "> " + message);
        }
    }

    // The killer, with the weapon in hand, kills the online player by that name, or else a mob of that kind.
    private void kill(HostPlayer killer, String victim, String weapon) {
        killer.mainHand = registered(ItemType.class, weapon.toLowerCase(Locale.ROOT));
        Living dying = players.containsKey(victim) ? players.get(victim).player : implement(Living.class, Map.of());
        die(dying, implement(EntityDamageSource.class, Map.of("source", (p, a) -> killer.player)));
    }

    private void die(Living dying, DamageSource source) {
        post(event(DestructEntityEvent.Death.class, source, Map.of("entity", (p, a) -> dying)));
    }

    private void ban(String name) {
        GameProfile profile = profile(uuidOf(name));
        bans.put(profile.uuid(), implement(Ban.Profile.class, Map.of("profile", (p, a) -> profile)));
        if (players.containsKey(name)) kick(players.get(name));
    }

    private HostPlayer online(String name) {
        HostPlayer player = players.get(name);
        if (player == null) throw new IllegalArgumentException(name + " is not online");
        return player;
    }

    // A world holds as many entities and loaded chunks as the console last set; only their number matters here.
    private ServerWorld world(String name) {
        return worlds.computeIfAbsent(name, world -> {
            Entity entity = implement(Entity.class, Map.of());
            WorldChunk chunk = implement(WorldChunk.class, Map.of());
            return implement(ServerWorld.class, Map.of(
                    "key", (p, a) -> new HostKey("minecraft", world),
                    "entities", (p, a) -> Collections.nCopies(entityCounts.getOrDefault(world, 0), entity),
                    "loadedChunks", (p, a) -> Collections.nCopies(chunkCounts.getOrDefault(world, 0), chunk)));
        });
    }

    // A player online, and the ServerPlayer that the API hands out for them.
    private final class HostPlayer {

        private final String name;
        private final UUID uuid;
        private final ServerPlayerConnection connection;
        private final ServerPlayer player;
        private ServerWorld world = world("world");
        /**
         * A joining player always starts in survival here, whatever gamemode server.properties
         * sets. The vanilla server gives a new player the default game mode from that property.
         */
        private GameMode gameMode = gameModes.get("SURVIVAL");
        private Component displayName;
        private volatile int ping;
        // An empty hand holds air, as in Minecraft.
        private ItemType mainHand = registered(ItemType.class, "air");

        private HostPlayer(String name, String joinAddress, String ip) {
            this.name = name;
            uuid = uuidOf(name);
            displayName = Component.text(name);
            GameProfile profile = profile(uuid);
            connection = implement(ServerPlayerConnection.class, Map.of(
                    "address", (p, a) -> new InetSocketAddress(ip, 0),
                    "latency", (p, a) -> ping,
                    "virtualHost", (p, a) -> InetSocketAddress.createUnresolved(joinAddress, boundAddress().getPort())));
            ItemStack inHand = implement(ItemStack.class, Map.of("type", (p, a) -> mainHand));
            player = implement(ServerPlayer.class, Map.of(
                    "uniqueId", (p, a) -> uuid,
                    "name", (p, a) -> name,
                    "profile", (p, a) -> profile,
                    "connection", (p, a) -> connection,
                    "world", (p, a) -> world,
                    "gameMode", (p, a) -> value(Value.Mutable.class, Keys.GAME_MODE, gameMode),
                    "displayName", (p, a) -> value(Value.Mutable.class, Keys.DISPLAY_NAME, displayName),
                    // Without a permissions plugin, Sponge gives operators the permissions of the vanilla commands.
                    "hasPermission", (p, a) -> operators.contains(uuid),
                    "itemInHand", (p, a) -> a[0] == HandTypes.MAIN_HAND ? inHand : unsupported("the off hand")));
        }
    }

    private static UUID uuidOf(String name) {
        // Every player gets the offline-mode UUID here, whatever online-mode says in
        // server.properties. With online mode on, the vanilla server uses the account's UUID from
        // the Mojang session service.
        return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    private static GameProfile profile(UUID uuid) {
        return implement(GameProfile.class, Map.of("uniqueId", (p, a) -> uuid));
    }

    // A game mode or an item type: registry entries that know their key.
    private static <T> T registered(Class<T> type, String name) {
        return implement(type, Map.of("key", (p, a) -> new HostKey("minecraft", name)));
    }

    private static <V extends Value<?>> V value(Class<V> type, Key<?> key, Object value) {
        return implement(type, Map.of("key", (p, a) -> key, "get", (p, a) -> value));
    }

    // The keys of Keys: each one a distinct object, as values and results tell them apart by identity.
    private static Key.Builder<?, ?> keyBuilder() {
        Map<String, Answer> answers = new HashMap<>();
        for (String setting : List.of("key", "elementType", "listElementType", "setElementType", "mapElementType", "weightedCollectionElementType")) {
            answers.put(setting, (p, a) -> p);
        }
        answers.put("build", (p, a) -> implement(Key.class, Map.of()));
        return implement(Key.Builder.class, answers);
    }

    private InetSocketAddress boundAddress() {
        int port = Integer.parseInt(serverProperties.getProperty("server-port", "25565"));
        String ip = serverProperties.getProperty("server-ip", "");
        return ip.isEmpty() ? new InetSocketAddress(port) : new InetSocketAddress(ip, port);
    }

    private Platform platform() {
        return implement(Platform.class, Map.of(
                "minecraftVersion", (p, a) -> implement(MinecraftVersion.class, Map.of("name", (v, b) -> MINECRAFT_VERSION))));
    }

    private Task.Builder taskBuilder() {
        Map<String, Object> values = new HashMap<>(Map.of("delay", Duration.ZERO, "interval", Duration.ZERO));
        Map<String, Answer> answers = new HashMap<>();
        for (String key : List.of("execute", "delay", "interval", "plugin")) {
            answers.put(key, (p, a) -> {
                values.put(key, a[0]);
                return p;
            });
        }
        answers.put("build", (p, a) -> new HostTask((PluginContainer) values.get("plugin"), (Duration) values.get("delay"),
                (Duration) values.get("interval"), (Runnable) values.get("execute")));
        return implement(Task.Builder.class, answers);
    }

    // Runs the task on the async pool; a failing run is logged and a repeating task keeps its schedule, as in Sponge.
    private ScheduledTask submit(HostTask task) {
        AtomicReference<Future<?>> future = new AtomicReference<>();
        ScheduledTask scheduled = implement(ScheduledTask.class, Map.of("cancel", (p, a) -> {
            tasks.remove(p);
            return future.get().cancel(false);
        }));
        Runnable run = () -> {
            try {
                task.runnable().run();
            } catch (RuntimeException e) {
                log("ERROR", "Sponge", "The scheduler tried to run a task of " + task.plugin().metadata().id()
                        + ", but an error occurred", e);
            }
        };
        tasks.put(scheduled, task);
        long delay = task.delay().toMillis();
        long interval = task.interval().toMillis();
        future.set(interval == 0
                ? asyncExecutor.schedule(() -> {
                    run.run();
                    tasks.remove(scheduled);
                }, delay, TimeUnit.MILLISECONDS)
                : asyncExecutor.scheduleAtFixedRate(run, delay, interval, TimeUnit.MILLISECONDS));
        return scheduled;
    }

    private static Logger logger(String name) {
        // Only info, warn and error are answered. debug, trace, fatal and the Logger's other
        // abstract methods throw UnsupportedOperationException here, while a Log4j logger handles
        // them all.
        return implement(Logger.class, Map.of(
                "info", (p, a) -> log("INFO", name, a),
                "warn", (p, a) -> log("WARN", name, a),
                "error", (p, a) -> log("ERROR", name, a)));
    }

    private static Object log(String level, String name, Object... args) {
        // Only the first argument is printed, as is. Unlike Log4j, which fills {} placeholders in
        // the message from the following parameters, this stub leaves them unfilled and drops
        // those parameters unless the last one is a Throwable.
        System.out.println("[" + level + "] [" + name + "] " + args[0]);
        if (args.length > 1 && args[args.length - 1] instanceof Throwable cause) cause.printStackTrace(System.out);
        return null;
    }

    private static Object unsupported(Object what) {
        throw new UnsupportedOperationException("The Sponge stand-in does not provide " + what);
    }

    private record HostKey(String namespace, String value) implements ResourceKey {
    }

    private record Handler(Object listener, Method method, PluginContainer owner) {
    }

    private record HostTask(PluginContainer plugin, Duration delay, Duration interval, Runnable runnable) implements Task {
    }

    private interface Answer {
        Object apply(Object proxy, Object[] args) throws Exception;
    }

    // Implements an API interface by method name; anything unanswered, except the methods of Object, throws.
    @SuppressWarnings("unchecked")
    private static <T> T implement(Class<T> type, Map<String, Answer> answers) {
        InvocationHandler handler = (proxy, method, args) -> {
            Answer answer = answers.get(method.getName());
            if (answer != null) return answer.apply(proxy, args == null ? new Object[0] : args);
            // The API's own default methods work on the answers, as they do on Sponge's implementations.
            if (method.isDefault()) return InvocationHandler.invokeDefault(proxy, method, args);
            return switch (method.getName()) {
                case "equals" -> proxy == args[0];
                case "hashCode" -> System.identityHashCode(proxy);
                case "toString" -> type.getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(proxy));
                default -> throw new UnsupportedOperationException("The Sponge stand-in does not provide " + type.getName() + "." + method.getName());
            };
        };
        return (T) Proxy.newProxyInstance(SpongeHost.class.getClassLoader(), new Class<?>[]{type}, handler);
    }
}
