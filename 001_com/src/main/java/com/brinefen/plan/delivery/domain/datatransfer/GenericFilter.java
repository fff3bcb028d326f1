package com.brinefen.plan.delivery.domain.datatransfer;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

/**
 * The player or servers a datapoint is asked for.
 */
public class GenericFilter {

    private final UUID playerUUID;
    private final List<UUID> serverUUIDs;

    public GenericFilter(UUID playerUUID, List<UUID> serverUUIDs) {
        this.playerUUID = playerUUID;
        this.serverUUIDs = serverUUIDs;
    }

    public Optional<UUID> getPlayerUUID() {
        return Optional.ofNullable(playerUUID);
    }

    public List<UUID> getServerUUIDs() {
        return serverUUIDs;
    }
}
