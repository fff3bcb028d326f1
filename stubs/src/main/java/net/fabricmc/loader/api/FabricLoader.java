// Stand-in for Fabric Loader's API, which cannot be had here: only what the plugin calls.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {

    private static FabricLoader instance;

    private final Path configDir;

    /**
     * The host makes the one loader before it starts any mod.
     */
    public FabricLoader(Path configDir) {
        this.configDir = configDir;
        instance = this;
    }

    public static FabricLoader getInstance() {
        return instance;
    }

    public Path getConfigDir() {
        return configDir;
    }
}
