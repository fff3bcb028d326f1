package net.prinenix.plugin.bukkit;

import net.prinenix.plan.BuildParameters;
import net.prinenix.plugin.PluginInformation;
import org.bukkit.plugin.java.JavaPlugin;

import java.io.File;
import java.io.InputStream;

public class BukkitPluginInformation implements PluginInformation {

    private final JavaPlugin plugin;

    public BukkitPluginInformation(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public InputStream getResourceFromJar(String resource) {
        return plugin.getResource(resource);
    }

    @Override
    public File getDataFolder() {
        return plugin.getDataFolder();
    }

    @Override
    public String getVersion() {
        return BuildParameters.VERSION;
    }
}
