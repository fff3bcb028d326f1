// Stand-in for a level of the Nukkit server: entities and loaded chunks that console lines set.
package standin.nukkit;

import cn.nukkit.entity.Entity;
import cn.nukkit.level.Level;
import cn.nukkit.level.format.FullChunk;

import java.util.HashMap;
import java.util.Map;

class HostLevel implements Level {

    final int id;
    private final String name;
    private volatile Entity[] entities = new Entity[0];
    private volatile Map<Long, FullChunk> chunks = Map.of();

    HostLevel(int id, String name) {
        this.id = id;
        this.name = name;
    }

    void setEntities(int count) {
        Entity[] held = new Entity[count];
        // Each entity is a bare Entity named Zombie, with none of a real mob's type, position or
        // state.
        for (int i = 0; i < count; i++) held[i] = new Entity() {
            @Override
            public String getName() {
                return "Zombie";
            }
        };
        entities = held;
    }

    // The chunks from x 0 along z 0, keyed as Nukkit hashes a chunk's x and z.
    void setLoadedChunks(int count) {
        Map<Long, FullChunk> loaded = new HashMap<>();
        for (long x = 0; x < count; x++) loaded.put(x << 32, new FullChunk() {
        });
        chunks = loaded;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Entity[] getEntities() {
        return entities;
    }

    @Override
    public Map<Long, FullChunk> getChunks() {
        return chunks;
    }
}
