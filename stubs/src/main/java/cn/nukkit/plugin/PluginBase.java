// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.plugin;

import cn.nukkit.Server;

import java.io.File;
import java.io.InputStream;

/**
 * A Nukkit plugin's main class; the server hands itself in before enabling it.
 */
public abstract class PluginBase implements Plugin {

    private Server server;
    private PluginDescription description;
    private File dataFolder;
    private PluginLogger logger;
    private boolean enabled;

    /**
     * Each call sets the fields again here; Nukkit's init takes effect only on the first call.
     */
    public void init(Server server, PluginDescription description, File dataFolder) {
        this.server = server;
        this.description = description;
        this.dataFolder = dataFolder;
        this.logger = new PluginLogger(this);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean value) {
        if (enabled == value) return;
        enabled = value;
        if (value) {
            onEnable();
        } else {
            onDisable();
        }
    }

    public Server getServer() {
        return server;
    }

    @Override
    public PluginDescription getDescription() {
        return description;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    /**
     * A file of the plugin's jar, through the class loader the server made for it.
     */
    public InputStream getResource(String filename) {
        return getClass().getClassLoader().getResourceAsStream(filename);
    }

    public PluginLogger getLogger() {
        return logger;
    }
}
