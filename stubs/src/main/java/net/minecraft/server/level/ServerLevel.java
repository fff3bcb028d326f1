// Stand-in for the Minecraft dedicated server, which cannot be had here: only what the plugin calls.
package net.minecraft.server.level;

public interface ServerLevel {
}
