// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.net.URLConnection;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * A plugin's main class, named in its plugin.yml.
 */
public abstract class JavaPlugin implements Plugin {

    private Server server;
    private PluginDescriptionFile description;
    private File dataFolder;
    private URLClassLoader classLoader;
    private Logger logger;

    /**
     * The server's plugin loader hands these in before it enables the plugin.
     */
    public final void init(Server server, PluginDescriptionFile description, File dataFolder, URLClassLoader classLoader) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        this.classLoader = classLoader;
        String prefix = "[" + description.getName() + "] ";
        logger = new Logger(getClass().getCanonicalName(), null) {
            @Override
            public void log(LogRecord logRecord) {
                logRecord.setMessage(prefix + logRecord.getMessage());
                super.log(logRecord);
            }
        };
        logger.setParent(server.getLogger());
    }

    public Server getServer() {
        return server;
    }

    @Override
    public PluginDescriptionFile getDescription() {
        return description;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    /**
     * A file in the plugin's jar, or null if it has none.
     */
    public InputStream getResource(String filename) {
        // The plugin's own jar first: the server's class path may hold a file of the same name.
        URL url = classLoader.findResource(filename);
        if (url == null) return null;
        try {
            URLConnection connection = url.openConnection();
            // A cached jar would stay open after the plugin is disabled.
            connection.setUseCaches(false);
            return connection.getInputStream();
        } catch (IOException e) {
            // An unreadable resource throws here, unlike Bukkit, whose getResource returns null on
            // an IOException.
            throw new UncheckedIOException(e);
        }
    }

    public PluginCommand getCommand(String name) {
        // Any registered command is returned here; Bukkit gives null when the command belongs to
        // another plugin.
        return server.getPluginCommand(name);
    }
}
