// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin calls.
package cn.nukkit.level;

import cn.nukkit.entity.Entity;
import cn.nukkit.level.format.FullChunk;

import java.util.Map;

public interface Level {

    String getName();

    Entity[] getEntities();

    /**
     * The loaded chunks by their hash of x and z.
     */
    Map<Long, ? extends FullChunk> getChunks();
}
