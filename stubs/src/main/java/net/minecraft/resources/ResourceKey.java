// Stand-in for Minecraft's registry keys: only what the plugin and the host call.
package net.minecraft.resources;

public final class ResourceKey<T> {

    private final ResourceLocation location;

    // The real key also names its registry; the host makes only level keys.
    public ResourceKey(ResourceLocation location) {
        this.location = location;
    }

    public ResourceLocation location() {
        return location;
    }
}
