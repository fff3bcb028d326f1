/*
 * Maps each player's UUID to the address they joined through, in a concurrent map. The leave
 * consumer removes the entry.
 */
package com.brinefen.plan.gathering.cache;

import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The address each online player joined through, from login until their session is stored.
 */
@Singleton
public class JoinAddressCache {

    private final Map<UUID, String> joinAddresses = new ConcurrentHashMap<>();

    @Inject
    public JoinAddressCache() {
    }

    /**
     * A later put for the same player replaces the earlier address. ConcurrentHashMap accepts no
     * null value, so a null address throws.
     */
    public void put(UUID playerUUID, String joinAddress) {
        joinAddresses.put(playerUUID, joinAddress);
    }

    /**
     * Empty when nothing was put for the player or the entry was already removed.
     */
    public Optional<String> get(UUID playerUUID) {
        return Optional.ofNullable(joinAddresses.get(playerUUID));
    }

    public void remove(UUID playerUUID) {
        joinAddresses.remove(playerUUID);
    }
}
