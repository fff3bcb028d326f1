// Stand-in for a Sponge 8 server (SpongeVanilla 1.16.5): a console program around the real Sponge API, with only what the plugin calls.
package standin.sponge;

import com.google.inject.Inject;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import org.apache.logging.log4j.Logger;
import org.spongepowered.api.Game;
import org.spongepowered.api.MinecraftVersion;
import org.spongepowered.api.Platform;
import org.spongepowered.api.Server;
import org.spongepowered.api.Sponge;
import org.spongepowered.api.command.Command;
import org.spongepowered.api.command.CommandCause;
import org.spongepowered.api.command.CommandResult;
import org.spongepowered.api.command.parameter.ArgumentReader;
import org.spongepowered.api.config.ConfigDir;
import org.spongepowered.api.event.Event;
import org.spongepowered.api.event.EventManager;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.lifecycle.RegisterCommandEvent;
import org.spongepowered.api.event.lifecycle.StartedEngineEvent;
import org.spongepowered.api.event.lifecycle.StoppingEngineEvent;
import org.spongepowered.api.registry.BuilderProvider;
import org.spongepowered.api.registry.FactoryProvider;
import org.spongepowered.api.scheduler.ScheduledTask;
import org.spongepowered.api.scheduler.Scheduler;
import org.spongepowered.api.scheduler.Task;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.jar.JarFile;
import java.util.stream.Collectors;

/**
 * Loads the plugins that META-INF/sponge_plugins.json names in the plugin jar, posts the server's lifecycle events
 * to their listeners, runs their scheduled tasks and hands console lines to their commands; "stop" stops.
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
    private final ScheduledExecutorService asyncExecutor = Executors.newScheduledThreadPool(4);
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
        server = implement(Server.class, Map.of(
                "boundAddress", (p, a) -> Optional.of(boundAddress()),
                "maxPlayers", (p, a) -> Integer.parseInt(serverProperties.getProperty("max-players", "20"))));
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
                "provide", (p, a) -> a[0] == Task.Builder.class ? taskBuilder() : unsupported(a[0])));
        CommandResult.Factory commandResults = implement(CommandResult.Factory.class, Map.of(
                "success", (p, a) -> implement(CommandResult.class, Map.of())));
        FactoryProvider factories = implement(FactoryProvider.class, Map.of(
                "provide", (p, a) -> a[0] == CommandResult.Factory.class ? commandResults : unsupported(a[0])));
        game = implement(Game.class, Map.of(
                "server", (p, a) -> server,
                "platform", (p, a) -> platform,
                "asyncScheduler", (p, a) -> asyncScheduler,
                "eventManager", (p, a) -> eventManager,
                "builderProvider", (p, a) -> builders,
                "factoryProvider", (p, a) -> factories));
        // Sponge fills this static field of its API for the static factories (Task.builder(), CommandResult.success()).
        Field gameField = Sponge.class.getDeclaredField("game");
        gameField.setAccessible(true);
        gameField.set(null, game);
    }

    public static void main(String[] args) throws Exception {
        SpongeHost host = new SpongeHost(Path.of(args[1]));
        host.load(Path.of(args[0]));
        // Sponge gathers commands while the server starts, before it has started.
        host.post(implement(RegisterCommandEvent.class, Map.of("register", (p, a) -> {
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

    // Calls each @Listener method that takes this kind of event; a failing listener is logged, as Sponge does.
    private void post(Event event) {
        listeners.forEach((listener, owner) -> {
            for (Method method : listener.getClass().getMethods()) {
                if (!method.isAnnotationPresent(Listener.class) || method.getParameterCount() != 1
                        || !method.getParameterTypes()[0].isInstance(event)) continue;
                try {
                    method.invoke(listener, event);
                } catch (ReflectiveOperationException e) {
                    Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
                    log("ERROR", "Sponge", "Could not pass " + event.getClass().getInterfaces()[0].getSimpleName()
                            + " to " + owner.metadata().id(), cause);
                }
            }
        });
    }

    private void console() throws Exception {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            if (line.isBlank()) continue;
            String[] words = line.trim().split("\\s+", 2);
            Command.Raw command = commands.get(words[0]);
            if (command == null) {
                System.out.println("Unknown command: " + words[0]);
                continue;
            }
            String arguments = words.length > 1 ? words[1] : "";
            CommandCause console = implement(CommandCause.class, Map.of(
                    // The console may do everything.
                    "hasPermission", (p, a) -> true,
                    "sendMessage", (p, a) -> {
                        System.out.println(PlainTextComponentSerializer.plainText().serialize((Component) a[a.length - 1]));
                        return null;
                    }));
            try {
                command.process(console, implement(ArgumentReader.Mutable.class, Map.of("remaining", (p, a) -> arguments)));
            } catch (Exception e) {
                log("ERROR", "Sponge", "Error occurred while executing command '" + line.trim() + "'", e);
            }
        }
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
        return implement(Logger.class, Map.of(
                "info", (p, a) -> log("INFO", name, a),
                "warn", (p, a) -> log("WARN", name, a),
                "error", (p, a) -> log("ERROR", name, a)));
    }

    private static Object log(String level, String name, Object... args) {
        System.out.println("[" + level + "] [" + name + "] " + args[0]);
        if (args.length > 1 && args[args.length - 1] instanceof Throwable cause) cause.printStackTrace(System.out);
        return null;
    }

    private static Object unsupported(Object what) {
        throw new UnsupportedOperationException("The Sponge stand-in does not provide " + what);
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
