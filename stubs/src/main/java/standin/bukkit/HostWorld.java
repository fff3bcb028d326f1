// Stand-in for a world of the Bukkit server stand-in: entities and loaded chunks that console lines set.
package standin.bukkit;

import org.bukkit.Chunk;
import org.bukkit.World;
import org.bukkit.entity.Entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class HostWorld implements World {

    private final String name;
    private volatile List<Entity> entities = List.of();
    private volatile Chunk[] chunks = new Chunk[0];

    HostWorld(String name) {
        this.name = name;
    }

    void setEntities(int count) {
        // All entries are one and the same entity object, where Bukkit lists a distinct object for
        // each entity.
        entities = new ArrayList<>(Collections.nCopies(count, new Entity() {
        }));
    }

    void setLoadedChunks(int count) {
        Chunk[] loaded = new Chunk[count];
        for (int i = 0; i < count; i++) loaded[i] = new Chunk() {
        };
        chunks = loaded;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<Entity> getEntities() {
        return entities;
    }

    @Override
    public Chunk[] getLoadedChunks() {
        return chunks;
    }
}
