package com.brinefen.plan.gathering.domain;

import java.util.UUID;

/**
 * A player leaving a server, with the state they leave in.
 */
public record PlayerLeave(UUID serverUUID, UUID playerUUID, String playerName, boolean operator, boolean banned, long time) {
}
