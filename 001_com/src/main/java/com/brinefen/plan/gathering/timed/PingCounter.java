/*
 * Keeps one Tracked entry per online player in a concurrent map; the host's event threads write to
 * it and the repeating task reads it. Each run adds a reading for every player past the join
 * delay. Once a period has passed since a player's last flush, store summarises and clears that
 * player's list under the entry's lock and writes one row. Subclasses call addPlayer and
 * removePlayer from their handlers and supply getPing.
 */
package com.brinefen.plan.gathering.timed;

import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.Listeners;

import java.util.ArrayList;
import java.util.IntSummaryStatistics;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Reads each online player's ping every two seconds, from Time.Ping.Delay_after_join seconds after they join, and stores
 * its minimum, maximum and average each Time.Ping.Period seconds and when they leave. Each platform's counter is also its
 * listener for joins and leaves; P is the host's player type.
 */
public abstract class PingCounter<P> extends TaskSystem.Task {

    private final Listeners listeners;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    /**
     * Keyed by player UUID. A second join under the same UUID replaces the entry and discards its
     * unstored readings.
     */
    private final Map<UUID, Tracked<P>> players = new ConcurrentHashMap<>();

    protected PingCounter(Listeners listeners, PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo) {
        this.listeners = listeners;
        this.config = config;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
    }

    /**
     * The join time stays fixed for the delay check, while periodStart moves forward each time the
     * readings are stored.
     */
    private static final class Tracked<P> {
        private final P player;
        private final long joined;
        private final List<Integer> pings = new ArrayList<>();
        private long periodStart;

        private Tracked(P player, long joined) {
            this.player = player;
            this.joined = joined;
            this.periodStart = joined;
        }
    }

    /**
     * The player's ping in milliseconds, as the host measures it.
     */
    protected abstract int getPing(P player);

    protected void addPlayer(UUID playerUUID, P player) {
        players.put(playerUUID, new Tracked<>(player, System.currentTimeMillis()));
    }

    protected void removePlayer(UUID playerUUID) {
        Tracked<P> tracked = players.remove(playerUUID);
        // This is null if the player was never added or was already removed, so the same readings
        // are never stored twice.
        if (tracked != null) store(playerUUID, tracked, System.currentTimeMillis());
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        listeners.registerListener(this);
        // This registers the subclass's event handlers, then runs every 2,000 ms after a first
        // wait of 2,000 ms.
        runnableFactory.runRepeating(this, 2000L, 2000L);
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        long delay = TimeUnit.SECONDS.toMillis(config.getLong("Time.Ping.Delay_after_join", 15));
        long period = TimeUnit.SECONDS.toMillis(config.getLong("Time.Ping.Period", 60));
        players.forEach((playerUUID, tracked) -> {
            // With the default of 15 s, a player who joined 10 s ago is skipped on this run.
            if (now - tracked.joined < delay) return;
            synchronized (tracked) {
                tracked.pings.add(getPing(tracked.player));
            }
            // With the 60 s default, roughly every 30th two-second reading triggers a store.
            if (now - tracked.periodStart >= period) store(playerUUID, tracked, now);
        });
    }

    private void store(UUID playerUUID, Tracked<P> tracked, long now) {
        IntSummaryStatistics statistics;
        synchronized (tracked) {
            statistics = tracked.pings.stream().mapToInt(Integer::intValue).summaryStatistics();
            tracked.pings.clear();
            tracked.periodStart = now;
        }
        // A player who leaves before the join delay has passed has no readings, so no row is
        // written.
        if (statistics.getCount() == 0) return;
        dbSystem.getDatabase().executeTransaction(Transactions.storePing(playerUUID, serverInfo.getServerUUID(), now,
                statistics.getMin(), statistics.getMax(), statistics.getAverage()));
    }
}
