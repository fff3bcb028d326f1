/*
 * Base class for each host's shutdown save. performSave acts only once the server is known to be
 * stopping, either from the flag that an event or ShutdownDataPreservation sets or from the
 * subclass's host check. It turns every cached ActiveSession into a FinishedSession at one shared
 * time, stores them all in a single transaction, and clears them from SessionCache only when that
 * succeeds, so the shutdown hook can still find any that failed.
 */
package com.brinefen.plan.gathering;

import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.gathering.domain.ActiveSession;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import java.util.List;
import java.util.concurrent.CompletionException;
import java.util.concurrent.RejectedExecutionException;

/**
 * Saves open sessions when the server stops with players online. A plugin disable while the server goes on leaves them open.
 */
public abstract class ServerShutdownSave {

    private final Locale locale;
    private final DBSystem dbSystem;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;
    /**
     * Volatile so that a flag set on the event or hook thread is seen by the thread running
     * performSave.
     */
    private volatile boolean shuttingDown;

    protected ServerShutdownSave(Locale locale, DBSystem dbSystem, PluginLogger logger, ErrorLogger errorLogger) {
        this.locale = locale;
        this.dbSystem = dbSystem;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    /**
     * Asks the host whether it is stopping.
     */
    protected abstract boolean checkServerShuttingDownStatus();

    /**
     * For hosts that announce their stop with an event.
     */
    public void serverIsKnownToBeShuttingDown() {
        shuttingDown = true;
    }

    /**
     * Ends and stores every open session if the server is stopping; a session that cannot be stored stays in the cache,
     * where the shutdown hook finds it.
     */
    public void performSave() {
        // Once the flag is set, the host check is skipped.
        if (!shuttingDown && !checkServerShuttingDownStatus()) return;
        List<ActiveSession> sessions = SessionCache.getActiveSessions();
        if (sessions.isEmpty()) return;
        logger.info(locale.getString("Disable.Save.Sessions"));
        // One timestamp for every session, so they all end at the same moment.
        long now = System.currentTimeMillis();
        List<FinishedSession> finished = sessions.stream().map(session -> session.toFinishedSession(now)).toList();
        try {
            dbSystem.getDatabase().executeTransaction(connection -> {
                for (FinishedSession session : finished) {
                    Transactions.storeSession(session).execute(connection);
                }
            }).join();
            // Removal follows join, so sessions leave the cache only after the transaction
            // returned without error.
            finished.forEach(session -> SessionCache.remove(session.playerUUID()));
        } catch (CompletionException e) {
            errorLogger.error(e.getCause());
        } catch (RejectedExecutionException closed) {
            // The plugin was disabled before the stop: its database is closed, and the sessions stay for the shutdown hook's file.
        }
    }
}
