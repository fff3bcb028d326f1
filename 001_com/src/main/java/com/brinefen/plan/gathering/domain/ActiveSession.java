/*
 * Follows one online player's session as it happens: time per world and game mode, kills, deaths
 * and AFK time. The methods are synchronized, so the listeners' updates from different threads do
 * not interleave. toFinishedSession closes the world time and idle time up to the end and copies
 * the results into an immutable FinishedSession.
 */
package com.brinefen.plan.gathering.domain;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The session of a player who is online: it follows world and game mode changes, kills, deaths and idle time.
 */
public class ActiveSession {

    private final UUID playerUUID;
    private final UUID serverUUID;
    private final long start;
    private final long afkThreshold;
    private final String joinAddress;
    private final WorldTimes worldTimes = new WorldTimes();
    private final List<PlayerKill> playerKills = new ArrayList<>();
    private int mobKills;
    private int deaths;
    /**
     * Total milliseconds of pauses that reached the AFK threshold.
     */
    private long afkTime;
    /**
     * Starts at the session start, so a pause counted before the first action runs from the join.
     */
    private long lastAction;
    /**
     * Null until the first toFinishedSession call fixes it. Later calls reuse it.
     */
    private Long end;

    /**
     * @param afkThreshold milliseconds without an action after which the player counts as AFK
     */
    public ActiveSession(UUID playerUUID, UUID serverUUID, long start, String world, String gameMode, long afkThreshold, String joinAddress) {
        this.playerUUID = playerUUID;
        this.serverUUID = serverUUID;
        this.start = start;
        this.afkThreshold = afkThreshold;
        this.joinAddress = joinAddress;
        this.lastAction = start;
        // Starts counting time in the join world and game mode from the session start.
        worldTimes.updateState(world, gameMode, start);
    }

    public UUID getPlayerUUID() {
        return playerUUID;
    }

    public UUID getServerUUID() {
        return serverUUID;
    }

    public long getStart() {
        return start;
    }

    public synchronized void changeState(String world, String gameMode, long time) {
        worldTimes.updateState(world, gameMode, time);
    }

    public synchronized String getCurrentWorld() {
        return worldTimes.getCurrentWorld();
    }

    public synchronized String getCurrentGameMode() {
        return worldTimes.getCurrentGameMode();
    }

    public synchronized void addPlayerKill(PlayerKill kill) {
        playerKills.add(kill);
    }

    public synchronized void addMobKill() {
        mobKills++;
    }

    public synchronized void addDeath() {
        deaths++;
    }

    /**
     * A pause longer than the AFK threshold before this action was time away from the keyboard.
     */
    public synchronized void performedAction(long time) {
        countIdleTime(time);
        lastAction = time;
    }

    /**
     * The whole pause counts, not just the part over the threshold. Example: with a threshold of
     * 60000, a pause from 0 to 90000 adds 90000, and a pause of 30000 adds nothing. A threshold of
     * Long.MAX_VALUE is never reached.
     */
    private void countIdleTime(long time) {
        long idle = time - lastAction;
        if (idle >= afkThreshold) afkTime += idle;
    }

    /**
     * A session ends once: a later call, such as the shutdown hook's after a failed save, gives the same end.
     */
    public synchronized FinishedSession toFinishedSession(long endTime) {
        if (end == null) end = endTime;
        // Counts the idle time before the end. Setting lastAction to the end afterwards makes a
        // repeated call add 0.
        countIdleTime(end);
        lastAction = end;
        // Closes the current world's time at the end. A repeated call adds 0, since the state
        // already started at the end.
        worldTimes.updateState(worldTimes.getCurrentWorld(), worldTimes.getCurrentGameMode(), end);
        // The copies keep the finished session's times and kills from changing if this session is
        // updated later.
        WorldTimes times = new WorldTimes();
        worldTimes.getTimes().forEach((world, gms) -> gms.forEach((gm, time) -> times.add(world, gm, time)));
        return new FinishedSession(playerUUID, serverUUID, start, end, times, List.copyOf(playerKills), mobKills, deaths, afkTime, joinAddress);
    }
}
