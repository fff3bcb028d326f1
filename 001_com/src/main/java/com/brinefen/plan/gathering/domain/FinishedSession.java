/*
 * An ended session, as it is stored, with its world times, kills, deaths, AFK time and join
 * address.
 */
package com.brinefen.plan.gathering.domain;

import java.util.List;
import java.util.UUID;

/**
 * A session that has ended, as it is stored.
 */
public record FinishedSession(UUID playerUUID, UUID serverUUID, long start, long end, WorldTimes worldTimes,
                              List<PlayerKill> playerKills, int mobKills, int deaths, long afkTime, String joinAddress) {

    /**
     * Milliseconds from start to end.
     */
    public long getLength() {
        return end - start;
    }
}
