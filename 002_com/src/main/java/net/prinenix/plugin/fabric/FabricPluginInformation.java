package net.prinenix.plugin.fabric;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.prinenix.plugin.PluginInformation;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

/**
 * The mod's jar and version from Fabric Loader; its data folder is config/plan.
 */
public class FabricPluginInformation implements PluginInformation {

    private final FabricLoader loader;
    private final ModContainer mod;

    public FabricPluginInformation(FabricLoader loader, ModContainer mod) {
        this.loader = loader;
        this.mod = mod;
    }

    /**
     * Null when the jar does not hold the resource.
     */
    @Override
    public InputStream getResourceFromJar(String resource) throws IOException {
        Optional<Path> path = mod.findPath(resource);
        return path.isPresent() ? Files.newInputStream(path.get()) : null;
    }

    @Override
    public File getDataFolder() {
        return loader.getConfigDir().resolve("plan").toFile();
    }

    @Override
    public String getVersion() {
        return mod.getMetadata().getVersion().getFriendlyString();
    }
}
