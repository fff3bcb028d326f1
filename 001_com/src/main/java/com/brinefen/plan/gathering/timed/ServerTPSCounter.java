/*
 * Each time the scheduler fires, run takes a nanoTime reading, and pulse turns consecutive
 * readings into tick lengths. All counter state is changed only inside the synchronized pulse.
 * Once a minute has passed since minuteStart, the lengths are summarised and cleared, and the
 * world counts are summed. The sample is then written without blocking, and a failed write is
 * logged when it completes.
 */
package com.brinefen.plan.gathering.timed;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.gathering.domain.TPS;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Runs each tick of the host's scheduler and, once a minute, stores the ticks per second it saw, the tick lengths,
 * and the server's players, entities, chunks and system usage.
 */
@Singleton
public class ServerTPSCounter<W> extends TaskSystem.Task {

    /**
     * One minute in nanoseconds, 60,000,000,000, to match the System.nanoTime differences it is
     * compared with.
     */
    private static final long MINUTE = TimeUnit.MINUTES.toNanos(1);

    private final ServerSensor<W> serverSensor;
    private final SystemUsageBuffer systemUsageBuffer;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;
    private final List<Long> tickLengths = new ArrayList<>();
    /**
     * A value of -1 means no tick has been seen yet, so the first pulse only sets the two
     * baselines.
     */
    private long lastTick = -1;
    private long minuteStart;

    @Inject
    public ServerTPSCounter(ServerSensor<W> serverSensor, SystemUsageBuffer systemUsageBuffer, DBSystem dbSystem, ServerInfo serverInfo, PluginLogger logger, ErrorLogger errorLogger) {
        this.serverSensor = serverSensor;
        this.systemUsageBuffer = systemUsageBuffer;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        // One run each tick of 50 ms.
        runnableFactory.runRepeating(this, 0L, 50L);
    }

    @Override
    public void run() {
        try {
            pulse(System.nanoTime());
        } catch (RuntimeException e) {
            errorLogger.error(e);
        }
    }

    /**
     * A tick at the given time (System.nanoTime); the first minute's sample is stored at the first tick a minute after the first.
     */
    synchronized void pulse(long now) {
        if (lastTick < 0) {
            lastTick = now;
            minuteStart = now;
            return;
        }
        // Each length is the gap between two consecutive pulses, in nanoseconds.
        tickLengths.add(now - lastTick);
        lastTick = now;
        if (now - minuteStart < MINUTE) return;
        // Ticks divided by the elapsed seconds: 1,200 lengths over 60.0 s gives 20.0.
        double tps = tickLengths.size() / ((now - minuteStart) / 1e9);
        List<Long> sorted = tickLengths.stream().sorted().toList();
        double msptAverage = sorted.stream().mapToLong(Long::longValue).average().orElse(0) / 1e6;
        // Nearest-rank 95th percentile in ms. With 1,200 sorted lengths, the index is ceil(1140.0)
        // - 1 = 1139. The list always holds at least the length just added.
        double mspt95th = sorted.get((int) Math.ceil(sorted.size() * 0.95) - 1) / 1e6;
        tickLengths.clear();
        minuteStart = now;
        int entities = 0;
        int chunks = 0;
        // Entity and chunk counts are added up over every world the sensor reports.
        for (W world : serverSensor.getWorlds()) {
            entities += serverSensor.getEntityCount(world);
            chunks += serverSensor.getChunkCount(world);
        }
        // The stored time is wall-clock milliseconds, unlike the nanoTime values used for the tick
        // math.
        dbSystem.getDatabase().executeTransaction(Transactions.storeTPS(serverInfo.getServerUUID(), new TPS(System.currentTimeMillis(),
                tps, msptAverage, mspt95th, serverSensor.getOnlinePlayerCount(), systemUsageBuffer.getCpu(), systemUsageBuffer.getRam(),
                entities, chunks, systemUsageBuffer.getFreeDiskSpace()))).whenComplete((done, failure) -> {
            if (failure != null) errorLogger.error(failure);
        });
    }
}
