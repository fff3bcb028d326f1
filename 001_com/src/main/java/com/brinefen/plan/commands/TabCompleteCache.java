/*
 * Keeps the name lists that tab completion offers. The getters never wait for the database: when
 * the last refresh is more than a minute old, they submit a refresh as non-critical processing and
 * return the lists they hold. A call therefore answers the earlier values, or empty lists before
 * the first refresh finishes.
 */
package com.brinefen.plan.commands;

import com.brinefen.plan.gathering.ServerSensor;
import com.brinefen.plan.identification.Server;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.queries.PlayerQueries;
import com.brinefen.plan.storage.database.queries.ServerQueries;
import com.brinefen.plan.storage.file.PlanFiles;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * What command arguments complete to: stored player names, server names and backup files, refreshed when older than a minute.
 */
@Singleton
public class TabCompleteCache {

    private final Processing processing;
    private final PlanFiles files;
    private final DBSystem dbSystem;
    private final ServerSensor<?> sensor;
    /**
     * Volatile, because refresh writes on a processing thread while the getters read on the
     * command's thread; each list is replaced whole.
     */
    private volatile List<String> playerNames = List.of();
    private volatile List<String> serverNames = List.of();
    /**
     * Starts at 0, so the first getter call always finds the lists old and asks for a refresh.
     */
    private volatile long refreshed;

    @Inject
    public TabCompleteCache(Processing processing, PlanFiles files, DBSystem dbSystem, ServerSensor<?> sensor) {
        this.processing = processing;
        this.files = files;
        this.dbSystem = dbSystem;
        this.sensor = sensor;
    }

    public void refresh() {
        playerNames = dbSystem.getDatabase().query(PlayerQueries.fetchPlayerNames());
        serverNames = dbSystem.getDatabase().query(ServerQueries.fetchServers()).stream().map(Server::name).toList();
        refreshed = System.currentTimeMillis();
    }

    private void refreshIfOld() {
        if (System.currentTimeMillis() - refreshed > 60_000L) processing.submitNonCritical(this::refresh);
    }

    public List<String> getPlayerNames() {
        refreshIfOld();
        return playerNames;
    }

    public List<String> getServerNames() {
        refreshIfOld();
        return serverNames;
    }

    /**
     * The SQLite files in the data folder, which db restore reads.
     */
    public List<String> getBackupFiles() {
        // listFiles gives null when the data folder cannot be listed, and that case yields an
        // empty list here.
        File[] backups = files.getDataFolder().listFiles((folder, name) -> name.endsWith(".db") && !name.equals("database.db"));
        return backups == null ? List.of() : Arrays.stream(backups).map(File::getName).sorted().toList();
    }
}
