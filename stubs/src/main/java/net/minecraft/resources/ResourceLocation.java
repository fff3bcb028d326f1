// Stand-in for Minecraft's namespaced ids, such as minecraft:overworld: only what the plugin and the host call.
package net.minecraft.resources;

public final class ResourceLocation {

    private final String namespace;
    private final String path;

    private ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * "path" or "namespace:path"; the namespace defaults to minecraft.
     */
    public static ResourceLocation parse(String id) {
        int colon = id.indexOf(':');
        // Minecraft throws on characters ids may not hold; this stub takes any.
        return colon < 0 ? new ResourceLocation("minecraft", id) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
