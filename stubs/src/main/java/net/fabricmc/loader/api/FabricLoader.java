// Stand-in for Fabric Loader's API, which cannot be had here: only what the plugin calls.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Map;
import java.util.Optional;

public final class FabricLoader {

    private static FabricLoader instance;

    private final Path configDir;
    private final Map<String, ModContainer> mods;

    /**
     * The host makes the one loader before it starts any mod.
     */
    public FabricLoader(Path configDir, Map<String, ModContainer> mods) {
        this.configDir = configDir;
        this.mods = mods;
        instance = this;
    }

    public static FabricLoader getInstance() {
        return instance;
    }

    public Path getConfigDir() {
        return configDir;
    }

    public Optional<ModContainer> getModContainer(String id) {
        return Optional.ofNullable(mods.get(id));
    }
}
