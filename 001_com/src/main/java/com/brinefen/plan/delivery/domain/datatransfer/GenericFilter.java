/*
 * Keeps a query's time range, an optional player and a list of servers, all fixed at construction.
 * getPlayerUUID wraps the nullable player in an Optional. server() builds a filter for a single
 * server with no player.
 */
package com.brinefen.plan.delivery.domain.datatransfer;

import java.util.List;
import java.util.Optional;
import java.util.UUID;

/**
 * What figures are asked for: a time range, and a player, some servers, or (with neither) the whole network.
 */
public class GenericFilter {

    private final long after;
    private final long before;
    private final UUID playerUUID;
    private final List<UUID> serverUUIDs;

    public GenericFilter(long after, long before, UUID playerUUID, List<UUID> serverUUIDs) {
        this.after = after;
        this.before = before;
        this.playerUUID = playerUUID;
        this.serverUUIDs = serverUUIDs;
    }

    /**
     * All time, for one server.
     */
    public static GenericFilter server(UUID serverUUID) {
        // The range from 0 to Long.MAX_VALUE takes in every millisecond timestamp. List.of gives a
        // one-element list that cannot be changed.
        return new GenericFilter(0, Long.MAX_VALUE, null, List.of(serverUUID));
    }

    public long getAfter() {
        return after;
    }

    public long getBefore() {
        return before;
    }

    public Optional<UUID> getPlayerUUID() {
        return Optional.ofNullable(playerUUID);
    }

    public List<UUID> getServerUUIDs() {
        // The list is returned as it was given, without a copy.
        return serverUUIDs;
    }
}
