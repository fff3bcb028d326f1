/*
 * A minute after registration, empties the libraries folder of the data folder, deleting every
 * file and subfolder below it while the folder itself stays.
 */
package com.brinefen.plan.storage.upkeep;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * On start: deletes the files of the dependency cache (the data folder's libraries folder) that the dependency manager
 * does not use; it downloads nothing, since the libraries come inside the plugin's jar.
 */
@Singleton
public class OldDependencyCacheDeletionTask extends TaskSystem.Task {

    private final PlanFiles files;
    private final ErrorLogger errorLogger;

    @Inject
    public OldDependencyCacheDeletionTask(PlanFiles files, ErrorLogger errorLogger) {
        this.files = files;
        this.errorLogger = errorLogger;
    }

    @Override
    public void register(RunnableFactory runnableFactory) {
        runnableFactory.runLater(this, 60000L);
    }

    @Override
    public void run() {
        Path cache = files.getFileFromPluginFolder("libraries").toPath();
        // With no libraries folder there is nothing to delete.
        if (!Files.isDirectory(cache)) return;
        try (Stream<Path> paths = Files.walk(cache)) {
            // Files.walk lists each folder before its contents. Reverse order puts
            // libraries/a/b.jar before libraries/a, so every folder is already empty when
            // Files.delete reaches it; a non-empty folder would make it fail.
            for (Path path : paths.sorted(Comparator.reverseOrder()).toList()) {
                // The root is part of the walk and is skipped, so the libraries folder is kept.
                if (!path.equals(cache)) Files.delete(path);
            }
        } catch (IOException e) {
            // The first IOException, from the walk or a delete, stops the loop and is logged; the
            // paths after it stay.
            errorLogger.error(e);
        }
    }
}
