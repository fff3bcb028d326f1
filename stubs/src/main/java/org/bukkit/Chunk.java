// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit;

/**
 * A 16 by 16 column of a world.
 */
public interface Chunk {
}
