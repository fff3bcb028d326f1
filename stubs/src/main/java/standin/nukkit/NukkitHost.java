// Stand-in for the Nukkit server program: loads one plugin from its jar as Nukkit does, runs its tasks and hands it console lines.
package standin.nukkit;

import cn.nukkit.Server;
import cn.nukkit.command.CommandSender;
import cn.nukkit.command.SimpleCommandMap;
import cn.nukkit.event.HandlerList;
import cn.nukkit.plugin.PluginBase;
import cn.nukkit.plugin.PluginDescription;
import cn.nukkit.plugin.PluginManager;
import cn.nukkit.scheduler.ServerScheduler;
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
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarFile;

/**
 * Usage: NukkitHost <plugin jar> <server folder>. The plugin's data folder is <server folder>/plugins/<name>.
 */
public class NukkitHost implements Server {

    // What this stand-in plays.
    private static final String MINECRAFT_VERSION = "1.21.50";

    private final File pluginsFolder;
    private final Properties properties = new Properties();
    private final ServerScheduler scheduler = new ServerScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final SimpleCommandMap commandMap = new SimpleCommandMap();

    NukkitHost(File serverFolder) throws IOException {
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
        PluginBase plugin = server.loadPlugin(new File(args[0]));
        server.enablePlugin(plugin);
        server.readConsole();
        server.disablePlugin(plugin);
        System.exit(0);
    }

    PluginBase loadPlugin(File file) throws Exception {
        PluginDescription description;
        // Nukkit reads nukkit.yml before plugin.yml; this jar's plugin.yml is Bukkit's.
        try (JarFile jar = new JarFile(file); InputStream in = jar.getInputStream(jar.getJarEntry("nukkit.yml"))) {
            Map<String, Object> yaml = new Yaml().load(in);
            description = new PluginDescription(yaml);
        }
        URLClassLoader loader = new URLClassLoader(new URL[]{file.toURI().toURL()}, getClass().getClassLoader());
        PluginBase plugin = loader.loadClass(description.getMain()).asSubclass(PluginBase.class)
                .getDeclaredConstructor().newInstance();
        plugin.init(this, description, new File(pluginsFolder, description.getName()));
        return plugin;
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
        CommandSender console = new CommandSender() {
            @Override
            public void sendMessage(String message) {
                System.out.println(message);
            }

            @Override
            public boolean hasPermission(String name) {
                // The console may run everything.
                return true;
            }
        };
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            if (!line.isBlank() && !commandMap.dispatch(console, line)) {
                System.out.println("Unknown command. Try /help for a list of commands");
            }
        }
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
