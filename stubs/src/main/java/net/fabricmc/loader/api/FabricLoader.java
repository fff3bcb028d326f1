// Stand-in for Fabric Loader's API, which cannot be had here: only what the plugin calls.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Collection;
import java.util.List;

public final class FabricLoader {

    private static FabricLoader instance;

    private final Path configDir;
    private final List<ModContainer> mods;

    /**
     * The host makes the one loader, with the mods it found, before it starts any mod.
     */
    public FabricLoader(Path configDir, List<ModContainer> mods) {
        this.configDir = configDir;
        this.mods = mods;
        // getInstance gives null until this runs; Fabric Loader's exists before any mod.
        instance = this;
    }

    public static FabricLoader getInstance() {
        return instance;
    }

    public Path getConfigDir() {
        return configDir;
    }

    public Collection<ModContainer> getAllMods() {
        return mods;
    }
}
