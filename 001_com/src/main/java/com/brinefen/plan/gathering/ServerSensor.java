package com.brinefen.plan.gathering;

import java.util.Set;
import java.util.UUID;

/**
 * Reads figures from the host server; W is the host's world type.
 */
public interface ServerSensor<W> {

    /**
     * The players on the server's ban list. Proxies keep none.
     */
    default Set<UUID> getBannedPlayers() {
        return Set.of();
    }
}
