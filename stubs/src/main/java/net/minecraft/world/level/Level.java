// Stand-in for Minecraft's world: only what the plugin calls.
package net.minecraft.world.level;

import net.minecraft.resources.ResourceKey;

public abstract class Level {

    private final ResourceKey<Level> dimension;

    protected Level(ResourceKey<Level> dimension) {
        this.dimension = dimension;
    }

    /**
     * The world's id, such as minecraft:overworld.
     */
    public ResourceKey<Level> dimension() {
        return dimension;
    }
}
