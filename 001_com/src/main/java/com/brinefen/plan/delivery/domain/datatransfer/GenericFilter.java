package com.brinefen.plan.delivery.domain.datatransfer;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

/**
 * The scope and time range a datapoint is asked for.
 */
public class GenericFilter {

    private final UUID playerUUID;
    private final List<UUID> serverUUIDs;
    private final long afterDate;
    private final long beforeDate;

    public GenericFilter(UUID playerUUID, List<UUID> serverUUIDs, long afterDate, long beforeDate) {
        this.playerUUID = playerUUID;
        this.serverUUIDs = serverUUIDs;
        this.afterDate = afterDate;
        this.beforeDate = beforeDate;
    }

    public Optional<UUID> getPlayerUUID() {
        return Optional.ofNullable(playerUUID);
    }

    public List<UUID> getServerUUIDs() {
        return serverUUIDs;
    }

    public long getAfterDate() {
        return afterDate;
    }

    public long getBeforeDate() {
        return beforeDate;
    }
}
