/*
 * Buffers access log entries and writes them in batches. add may be called from any thread, since
 * it only appends to a concurrent queue. register schedules run to repeat, with 5000 ms given for
 * both timing values. Each run drains the queue and stores what it took in one transaction.
 */
package com.brinefen.plan.delivery;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Stores the queued access log entries every few seconds, in one transaction.
 */
@Singleton
public class AccessLogBatchTask extends TaskSystem.Task {

    private final DBSystem dbSystem;
    private final Queue<Transactions.AccessLogEntry> queue = new ConcurrentLinkedQueue<>();

    @Inject
    public AccessLogBatchTask(DBSystem dbSystem) {
        this.dbSystem = dbSystem;
    }

    public void add(Transactions.AccessLogEntry entry) {
        queue.add(entry);
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        runnableFactory.runRepeating(this, 5000L, 5000L);
    }

    @Override
    public void run() {
        List<Transactions.AccessLogEntry> batch = new ArrayList<>();
        // Polling until null takes every entry present at that moment. Entries added afterwards
        // wait for the next run.
        for (Transactions.AccessLogEntry entry = queue.poll(); entry != null; entry = queue.poll()) {
            batch.add(entry);
        }
        // An empty batch starts no transaction. join() makes the task wait until the batch is
        // stored.
        if (!batch.isEmpty()) dbSystem.getDatabase().executeTransaction(Transactions.storeAccessLog(batch)).join();
    }
}
