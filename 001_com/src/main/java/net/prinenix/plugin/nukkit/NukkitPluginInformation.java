package net.prinenix.plugin.nukkit;

import cn.nukkit.plugin.PluginBase;
import net.prinenix.plan.BuildParameters;
import net.prinenix.plugin.PluginInformation;

import java.io.File;
import java.io.InputStream;

public class NukkitPluginInformation implements PluginInformation {

    private final PluginBase plugin;

    public NukkitPluginInformation(PluginBase plugin) {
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
