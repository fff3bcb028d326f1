package com.brinefen.plan.gathering.domain;

import java.util.HashMap;
import java.util.Map;

/**
 * Time spent in each world, per game mode.
 */
public class WorldTimes {

    private final Map<String, Map<String, Long>> times = new HashMap<>();

    public void add(String world, String gameMode, long time) {
        times.computeIfAbsent(world, w -> new HashMap<>()).merge(gameMode, time, Long::sum);
    }

    /**
     * Each game mode's time over all worlds.
     */
    public Map<String, Long> computeGMTimes() {
        Map<String, Long> gmTimes = new HashMap<>();
        for (Map<String, Long> gms : times.values()) {
            gms.forEach((gm, time) -> gmTimes.merge(gm, time, Long::sum));
        }
        return gmTimes;
    }

    public long getTotal() {
        return times.values().stream().flatMap(gms -> gms.values().stream()).mapToLong(Long::longValue).sum();
    }
}
