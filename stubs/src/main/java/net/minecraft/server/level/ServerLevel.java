// Stand-in for the Minecraft dedicated server, which cannot be had here: only what the plugin calls, and what the host changes.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

import java.util.List;

public class ServerLevel extends Level {

    private final ServerChunkCache chunkSource = new ServerChunkCache();
    private volatile List<Entity> entities = List.of();

    public ServerLevel(ResourceKey<Level> dimension) {
        super(dimension);
    }

    public Iterable<Entity> getAllEntities() {
        return entities;
    }

    // The host's side: mobs spawn and despawn.
    public void setEntities(List<Entity> entities) {
        this.entities = entities;
    }

    public ServerChunkCache getChunkSource() {
        return chunkSource;
    }
}
