package com.brinefen.plan.gathering.domain;

import java.util.UUID;

/**
 * One player killed by another, with the weapon in the killer's hand.
 */
public record PlayerKill(UUID killer, UUID victim, String victimName, String weapon, long date) {
}
