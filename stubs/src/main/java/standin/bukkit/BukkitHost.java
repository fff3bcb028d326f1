// Stand-in for a Bukkit server, which cannot be had here: loads one plugin from its jar and runs it from the console.
package standin.bukkit;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.HandlerList;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * Usage: BukkitHost <plugin jar> <server folder>. Console lines go to the plugin's commands; "stop" disables it and exits.
 */
public class BukkitHost implements Server {

    private final File serverFolder;
    private final Properties properties = new Properties();
    private final Logger logger = Logger.getLogger("Minecraft");
    private final HostScheduler scheduler = new HostScheduler();
    private final PluginManager pluginManager = HandlerList::register;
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
    };

    public BukkitHost(File serverFolder) throws IOException {
        this.serverFolder = serverFolder;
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
    }

    public static void main(String[] args) throws Exception {
        BukkitHost server = new BukkitHost(new File(args[1]));
        JavaPlugin plugin = server.loadPlugin(new File(args[0]));
        server.enablePlugin(plugin);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        // The end of the console's input stops the server too: nobody is left to type "stop".
        while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
            if (!line.isBlank()) server.dispatchCommand(line.trim());
        }
        server.logger.info("Stopping server");
        server.disablePlugin(plugin);
        System.exit(0);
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

    private void dispatchCommand(String line) {
        String[] words = line.split("\\s+");
        Command command = commands.get(words[0]);
        if (command == null) {
            console.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            command.execute(console, words[0], Arrays.copyOfRange(words, 1, words.length));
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
}
