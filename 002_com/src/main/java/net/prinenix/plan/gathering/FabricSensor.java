/*
 * Reports server figures through the shared sensor interface by querying the dedicated server and
 * Fabric's loader on every call, with nothing cached. World figures are computed per level passed
 * in by the caller.
 */
package net.prinenix.plan.gathering;

import com.brinefen.plan.gathering.ServerSensor;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.fabricmc.loader.api.metadata.ModMetadata;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.dedicated.DedicatedServer;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class FabricSensor implements ServerSensor<ServerLevel> {

    private final DedicatedServer dedicatedServer;

    @Inject
    public FabricSensor(DedicatedServer dedicatedServer) {
        this.dedicatedServer = dedicatedServer;
    }

    @Override
    public int getOnlinePlayerCount() {
        return dedicatedServer.getPlayerCount();
    }

    @Override
    public Map<String, String> getInstalledPlugins() {
        // Mods are keyed by display name, with the friendly version as the value. When two mods
        // share a name the first one met is kept, so the collector doesn't throw on duplicates.
        return FabricLoader.getInstance().getAllMods().stream().map(ModContainer::getMetadata)
                .collect(Collectors.toMap(ModMetadata::getName, metadata -> metadata.getVersion().getFriendlyString(),
                        (existing, duplicate) -> existing));
    }

    @Override
    public List<ServerLevel> getWorlds() {
        return StreamSupport.stream(dedicatedServer.getAllLevels().spliterator(), false).toList();
    }

    @Override
    public int getEntityCount(ServerLevel world) {
        // Counts by walking every entity of the level, then narrows the long count to int.
        return (int) StreamSupport.stream(world.getAllEntities().spliterator(), false).count();
    }

    @Override
    public int getChunkCount(ServerLevel world) {
        return world.getChunkSource().getLoadedChunksCount();
    }
}
