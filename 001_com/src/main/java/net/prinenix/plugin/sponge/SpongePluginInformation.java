package net.prinenix.plugin.sponge;

import net.prinenix.plan.BuildParameters;
import net.prinenix.plugin.PluginInformation;

import java.io.File;
import java.io.InputStream;

public class SpongePluginInformation implements PluginInformation {

    private final File dataFolder;

    public SpongePluginInformation(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    @Override
    public InputStream getResourceFromJar(String resource) {
        // The plugin's class loader reads its own jar.
        return getClass().getClassLoader().getResourceAsStream(resource);
    }

    @Override
    public File getDataFolder() {
        return dataFolder;
    }

    @Override
    public String getVersion() {
        return BuildParameters.VERSION;
    }
}
