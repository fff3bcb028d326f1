/*
 * Resolves paths in the plugin's data folder and wraps bundled jar resources in JarResource
 * objects that all share one stream function. Every named file is resolved relative to the data
 * folder given at injection. When enabled as a subsystem, it creates the logs folder that
 * LogsFolderCleanTask later lists.
 */
package com.brinefen.plan.storage.file;

import com.brinefen.plan.SubSystem;
import com.brinefen.plan.delivery.web.AssetVersions;

import java.io.File;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The plugin's data folder and the files bundled in its jar.
 */
@Singleton
public class PlanFiles implements SubSystem {

    private final File dataFolder;
    private final JarResource.StreamFunction streamFunction;
    private final AssetVersions assetVersions;

    @Inject
    public PlanFiles(File dataFolder, JarResource.StreamFunction streamFunction, AssetVersions assetVersions) {
        this.dataFolder = dataFolder;
        this.streamFunction = streamFunction;
        this.assetVersions = assetVersions;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public File getLogsFolder() {
        return getFileFromPluginFolder("logs");
    }

    public File getConfigFile() {
        return getFileFromPluginFolder("config.yml");
    }

    public File getLocaleFile() {
        return getFileFromPluginFolder("locale.yml");
    }

    public File getFileFromPluginFolder(String name) {
        return new File(dataFolder, name);
    }

    public JarResource getResourceFromJar(String name) {
        return new JarResource(name, streamFunction);
    }

    @Override
    public void enable() {
        File logs = getLogsFolder();
        // An existing folder passes the isDirectory check; if logs exists as a plain file or
        // mkdirs fails, enabling stops with an exception.
        if (!logs.isDirectory() && !logs.mkdirs()) {
            throw new IllegalStateException("Could not create " + logs.getAbsolutePath());
        }
    }
}
