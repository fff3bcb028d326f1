package com.brinefen.plan.gathering.domain;

import java.util.UUID;

/**
 * A player joining a server, as each platform's listener reads it from its event.
 *
 * @param joinAddress the address the player joined through, already sanitized
 * @param world       the name of the world the player joins in (the consumer keeps it under its alias), or null on a proxy
 */
public record PlayerJoin(UUID serverUUID, UUID playerUUID, String playerName, String displayName, String ipAddress,
                         String joinAddress, boolean operator, boolean banned, String world, String gameMode, long time) {
}
