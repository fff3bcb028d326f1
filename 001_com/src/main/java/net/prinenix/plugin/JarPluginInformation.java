/*
 * Adapts what a host hands a plugin to PluginInformation. The record component getDataFolder is
 * named so that its accessor implements the interface method. Resources are opened through the
 * supplied Resources, and the version comes from the build constant, never from the host.
 */
package net.prinenix.plugin;

import net.prinenix.plan.BuildParameters;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * A plugin's data folder and the resources of its jar, as the host hands them; the version is the build's.
 */
public record JarPluginInformation(File getDataFolder, Resources resources) implements PluginInformation {

    @Override
    public InputStream getResourceFromJar(String resource) throws IOException {
        return resources.open(resource);
    }

    @Override
    public String getVersion() {
        return BuildParameters.VERSION;
    }

    public interface Resources {
        InputStream open(String resource) throws IOException;
    }
}
