/*
 * Adds up milliseconds per world and game mode in nested maps. updateState closes the stretch in
 * the current world and starts the next one. The other methods sum the totals. It has no locking
 * of its own: ActiveSession synchronizes around it.
 */
package com.brinefen.plan.gathering.domain;

import java.util.HashMap;
import java.util.Map;

/**
 * Time spent in each world, per game mode; a session's times also follow the world and game mode the player is in now.
 */
public class WorldTimes {

    private final Map<String, Map<String, Long>> times = new HashMap<>();
    private String currentWorld;
    private String currentGameMode;
    private long stateStart;

    public void add(String world, String gameMode, long time) {
        // Example: adding w/S 3000 and then w/S 1000 gives w/S 4000. A null game mode (a proxy's
        // servers) is kept as a null key.
        times.computeIfAbsent(world, w -> new HashMap<>()).merge(gameMode, time, Long::sum);
    }

    /**
     * Counts the time since the last change to the world and game mode left, and follows the new ones.
     */
    public void updateState(String world, String gameMode, long changeTime) {
        // The first call only records the state, since nothing was followed before. Example:
        // (w,S,1000) then (n,C,4000) adds 3000 to w/S.
        if (currentWorld != null) add(currentWorld, currentGameMode, changeTime - stateStart);
        currentWorld = world;
        currentGameMode = gameMode;
        stateStart = changeTime;
    }

    public String getCurrentWorld() {
        return currentWorld;
    }

    public String getCurrentGameMode() {
        return currentGameMode;
    }

    /**
     * Game mode times by world.
     */
    public Map<String, Map<String, Long>> getTimes() {
        // The live map, not a copy: changes made through it change these times.
        return times;
    }

    /**
     * Each game mode's time over all worlds.
     */
    public Map<String, Long> computeGMTimes() {
        // Example: w{S:3000} and n{S:1000,C:500} give S:4000 and C:500.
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
