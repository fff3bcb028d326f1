/*
 * A single shared flag that is set once when shutdown begins. The kick and quit handlers read it
 * and return early once it is set.
 */
package com.brinefen.plan.gathering.listeners;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Whether the server is shutting down: then the players' leaves are left to the shutdown save.
 */
@Singleton
public class Status {

    /**
     * volatile makes a write from the shutdown thread visible to event threads without locking.
     */
    private volatile boolean serverShuttingDown;

    @Inject
    public Status() {
    }

    public boolean isServerShuttingDown() {
        return serverShuttingDown;
    }

    public void setServerShuttingDown() {
        // There is no way to clear the flag, so once it is true it stays true for this instance.
        serverShuttingDown = true;
    }
}
