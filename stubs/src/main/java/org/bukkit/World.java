// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit;

import org.bukkit.entity.Entity;

import java.util.List;

public interface World {

    String getName();

    List<Entity> getEntities();

    Chunk[] getLoadedChunks();
}
