/*
 * Holds the ActiveSession of each online player in one static map that every instance and static
 * caller share. A join caches a session, a leave ends it, and a server switch reaches it through
 * the static lookup. Ending a session removes it from the map and turns it into a FinishedSession.
 */
package com.brinefen.plan.gathering.cache;

import com.brinefen.plan.gathering.domain.ActiveSession;
import com.brinefen.plan.gathering.domain.FinishedSession;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The sessions of the players online. Static, so that each platform's event listeners reach the session of a player.
 */
@Singleton
public class SessionCache {

    /**
     * Static, so the sessions are the same whichever SessionCache instance (or static method)
     * reaches them.
     */
    private static final Map<UUID, ActiveSession> ACTIVE_SESSIONS = new ConcurrentHashMap<>();

    @Inject
    public SessionCache() {
    }

    public static Optional<ActiveSession> getCachedSession(UUID playerUUID) {
        return Optional.ofNullable(ACTIVE_SESSIONS.get(playerUUID));
    }

    public static List<ActiveSession> getActiveSessions() {
        // An unmodifiable snapshot: sessions cached or ended after the call do not show in the
        // list.
        return List.copyOf(ACTIVE_SESSIONS.values());
    }

    /**
     * Starts following a session; a session the player still had (a missed leave) is ended at the new one's start.
     */
    public Optional<FinishedSession> cacheSession(ActiveSession session) {
        // Example: a session started at 1000 is still cached when a new one starts at 5000. The
        // old one is returned ending at 5000, and the new one takes its place.
        ActiveSession previous = ACTIVE_SESSIONS.put(session.getPlayerUUID(), session);
        return Optional.ofNullable(previous).map(old -> old.toFinishedSession(session.getStart()));
    }

    public Optional<FinishedSession> endSession(UUID playerUUID, long end) {
        // Removal and lookup are one step, so two calls for the same player finish the session
        // only once. The second call gets empty.
        return Optional.ofNullable(ACTIVE_SESSIONS.remove(playerUUID)).map(session -> session.toFinishedSession(end));
    }

    /**
     * Forgets a session once it is stored elsewhere.
     */
    public static void remove(UUID playerUUID) {
        ACTIVE_SESSIONS.remove(playerUUID);
    }
}
