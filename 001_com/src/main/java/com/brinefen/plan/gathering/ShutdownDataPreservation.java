/*
 * Two halves share one file in the plugin folder. On JVM exit, preserveSessionsInCache ends every
 * cached session, clears the cache and stores the sessions, appending them as JSON lines when the
 * database throws. At the next start, register runs run at once, which reads those lines back,
 * stores them and deletes the file.
 */
package com.brinefen.plan.gathering;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.gathering.domain.ActiveSession;
import com.brinefen.plan.gathering.domain.FinishedSession;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;

import plan.com.google.gson.Gson;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Keeps sessions that could not be stored when the server stopped in a file, one JSON line each, and stores them on the next start.
 */
@Singleton
public class ShutdownDataPreservation extends TaskSystem.Task {

    private final PlanFiles files;
    private final Locale locale;
    private final DBSystem dbSystem;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;
    private final ServerShutdownSave serverShutdownSave;
    /**
     * One Gson instance both writes and reads, so the line format matches in both directions.
     */
    private final Gson gson = new Gson();

    @Inject
    public ShutdownDataPreservation(PlanFiles files, Locale locale, DBSystem dbSystem, PluginLogger logger, ErrorLogger errorLogger, ServerShutdownSave serverShutdownSave) {
        this.files = files;
        this.locale = locale;
        this.dbSystem = dbSystem;
        this.logger = logger;
        this.errorLogger = errorLogger;
        this.serverShutdownSave = serverShutdownSave;
    }

    private File getFile() {
        return files.getFileFromPluginFolder("unsaved-sessions.json");
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        runnableFactory.runNow(this);
    }

    /**
     * Stores the sessions that the last stop left in the file, then removes it.
     */
    @Override
    public void run() {
        File file = getFile();
        if (!file.exists()) return;
        try {
            List<FinishedSession> sessions = new ArrayList<>();
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                // Blank lines are skipped, so a trailing newline yields no empty session.
                if (!line.isBlank()) sessions.add(gson.fromJson(line, FinishedSession.class));
            }
            store(sessions);
            // Deleted only after store returns; if store throws, the file stays and its sessions
            // are tried again at the next start.
            Files.delete(file.toPath());
            logger.info(locale.getString("Enable.Save.Restored") + " " + sessions.size());
        } catch (IOException e) {
            errorLogger.error(e);
        }
    }

    private void store(List<FinishedSession> sessions) {
        // All sessions go into one transaction; join makes the caller wait and throws when it
        // fails, which preserveSessionsInCache relies on to fall back to the file.
        dbSystem.getDatabase().executeTransaction(connection -> {
            for (FinishedSession session : sessions) {
                Transactions.storeSession(session).execute(connection);
            }
        }).join();
    }

    /**
     * Ends the sessions still open when the JVM exits and stores them, or writes them to the file when the database can't take them.
     */
    public void preserveSessionsInCache() {
        // Set first, so a performSave that runs after this treats the server as stopping without
        // asking the host.
        serverShutdownSave.serverIsKnownToBeShuttingDown();
        long now = System.currentTimeMillis();
        List<FinishedSession> sessions = new ArrayList<>();
        for (ActiveSession session : SessionCache.getActiveSessions()) {
            sessions.add(session.toFinishedSession(now));
            // Each session leaves the cache as soon as it is ended, so a later performSave finds
            // nothing to store twice.
            SessionCache.remove(session.getPlayerUUID());
        }
        if (sessions.isEmpty()) return;
        try {
            store(sessions);
        } catch (RuntimeException databaseGone) {
            // Reached on any RuntimeException from store, including a failed join; each session
            // becomes one JSON line.
            List<String> lines = sessions.stream().map(gson::toJson).toList();
            try {
                // CREATE with APPEND keeps the lines an earlier failed stop left behind, so no
                // saved session is overwritten.
                Files.write(getFile().toPath(), lines, StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            } catch (IOException e) {
                // Rethrown unchecked because Thread.run, which calls this through the hook, cannot
                // throw IOException.
                throw new UncheckedIOException(e);
            }
            logger.warn(locale.getString("Disable.Save.Failed") + " " + getFile().getAbsolutePath());
        }
    }
}
