/*
 * A minute after registration, deletes files in the logs folder whose last modification is older
 * than the configured number of days.
 */
package com.brinefen.plan.storage.upkeep;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;
import net.prinenix.plugin.server.PluginLogger;

import java.io.File;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * On start: deletes the files of the logs folder older than Time.Delete_logs_after_days.
 */
@Singleton
public class LogsFolderCleanTask extends TaskSystem.Task {

    private final PlanFiles files;
    private final PlanConfig config;
    private final PluginLogger logger;

    @Inject
    public LogsFolderCleanTask(PlanFiles files, PlanConfig config, PluginLogger logger) {
        this.files = files;
        this.config = config;
        this.logger = logger;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        // 60000 ms is one minute.
        runnableFactory.runLater(this, 60000L);
    }

    @Override
    public void run() {
        // The default of 7 days puts the cutoff 604,800,000 ms before now.
        long before = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(config.getLong("Time.Delete_logs_after_days", 7));
        // The filter keeps only plain files, so subfolders and their contents are never deleted;
        // listFiles gives null when the folder is missing or cannot be read.
        File[] logs = files.getLogsFolder().listFiles(File::isFile);
        if (logs == null) return;
        for (File log : logs) {
            // A failed delete is logged and the loop goes on with the next file.
            if (log.lastModified() < before && !log.delete()) logger.warn("Could not delete " + log.getAbsolutePath());
        }
    }
}
