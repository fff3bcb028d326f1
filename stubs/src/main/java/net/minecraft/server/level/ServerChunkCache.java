// Stand-in for the chunks a Minecraft world keeps loaded: only what the plugin calls, and what the host changes.
package net.minecraft.server.level;

public class ServerChunkCache {

    private volatile int loadedChunks;

    public int getLoadedChunksCount() {
        return loadedChunks;
    }

    // The host's side: players and spawn areas load and unload chunks.
    public void setLoadedChunksCount(int count) {
        loadedChunks = count;
    }
}
