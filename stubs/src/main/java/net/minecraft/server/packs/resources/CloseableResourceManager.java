// Stand-in for the Minecraft server's resource manager, which the data-pack reload event hands on; the plugin reads nothing of it.
package net.minecraft.server.packs.resources;

public interface CloseableResourceManager {
}
