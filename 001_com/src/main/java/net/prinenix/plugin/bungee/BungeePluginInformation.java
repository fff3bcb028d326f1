package net.prinenix.plugin.bungee;

import net.md_5.bungee.api.plugin.Plugin;
import net.prinenix.plan.BuildParameters;
import net.prinenix.plugin.PluginInformation;

import java.io.File;
import java.io.InputStream;

public class BungeePluginInformation implements PluginInformation {

    private final Plugin plugin;

    public BungeePluginInformation(Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public InputStream getResourceFromJar(String resource) {
        return plugin.getResourceAsStream(resource);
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
