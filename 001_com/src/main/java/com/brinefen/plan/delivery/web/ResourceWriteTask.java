/*
 * A task scheduled once through runLater with a delay of 60000. When it runs with
 * Webserver.Write_web_files on, it compares each of AssetVersions.WEB_FILES with its copy under
 * the plugin folder's web/ and rewrites only those that are missing or differ.
 */
package com.brinefen.plan.delivery.web;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * On start, when Webserver.Write_web_files is on: writes the bundled web files that changed into the data folder's web
 * folder, where they can be copied into public_html and edited.
 */
@Singleton
public class ResourceWriteTask extends TaskSystem.Task {

    private final PlanConfig config;
    private final PlanFiles files;
    private final ErrorLogger errorLogger;

    @Inject
    public ResourceWriteTask(PlanConfig config, PlanFiles files, ErrorLogger errorLogger) {
        this.config = config;
        this.files = files;
        this.errorLogger = errorLogger;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        runnableFactory.runLater(this, 60000L);
    }

    @Override
    public void run() {
        if (!config.isTrue("Webserver.Write_web_files")) return;
        // A lambda serves as the Lazy here, handing back the PlanFiles this task already holds.
        AssetVersions assetVersions = new AssetVersions(() -> files);
        try {
            for (String webFile : AssetVersions.WEB_FILES) {
                File written = files.getFileFromPluginFolder("web/" + webFile);
                if (!assetVersions.isChangedSinceWritten(webFile, written)) continue;
                // Parent folders are created first, such as web/static for static/plan.js.
                Files.createDirectories(written.getParentFile().toPath());
                Files.write(written.toPath(), assetVersions.getBundled(webFile));
            }
        } catch (IOException e) {
            // One failing file ends the loop, so the files after it stay unwritten until the next
            // run; the error is logged.
            errorLogger.error(e);
        }
    }
}
