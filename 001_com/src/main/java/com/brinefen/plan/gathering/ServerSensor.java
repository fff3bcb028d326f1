/*
 * Each host implements this to report its figures; proxies implement only the player count and
 * plugins and inherit the defaults below.
 */
package com.brinefen.plan.gathering;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Reads figures from the host server; W is the host's world type.
 */
public interface ServerSensor<W> {

    int getOnlinePlayerCount();

    /**
     * The installed plugins or mods by name, with their versions.
     */
    Map<String, String> getInstalledPlugins();

    /**
     * The loaded worlds. Proxies have none.
     */
    default List<W> getWorlds() {
        return List.of();
    }

    default int getEntityCount(W world) {
        // Never reached when the worlds come from getWorlds, which is empty on a proxy; passing a
        // world in directly throws.
        throw new UnsupportedOperationException("A proxy has no worlds");
    }

    default int getChunkCount(W world) {
        throw new UnsupportedOperationException("A proxy has no worlds");
    }

    /**
     * The players on the server's ban list. Proxies keep none.
     */
    default Set<UUID> getBannedPlayers() {
        return Set.of();
    }
}
