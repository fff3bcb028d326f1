// Stand-in for the Nukkit server API, which cannot be had here: the plugin only counts a level's chunks.
package cn.nukkit.level.format;

public interface FullChunk {
}
