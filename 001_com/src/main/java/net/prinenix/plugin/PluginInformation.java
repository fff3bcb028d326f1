/*
 * Reads a plugin's packaged resources, data folder and version, whatever the host.
 */
package net.prinenix.plugin;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public interface PluginInformation {

    InputStream getResourceFromJar(String resource) throws IOException;

    File getDataFolder();

    String getVersion();
}
