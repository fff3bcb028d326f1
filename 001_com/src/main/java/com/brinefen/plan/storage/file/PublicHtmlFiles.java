/*
 * Resolves the web folder from config and looks up files in it, refusing paths that lead outside
 * the folder.
 */
package com.brinefen.plan.storage.file;

import com.brinefen.plan.settings.config.PlanConfig;

import java.io.File;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The files of the Webserver.Public_html folder (relative to the data folder unless absolute), which replace the bundled
 * web files of the same name and add files of their own.
 */
@Singleton
public class PublicHtmlFiles {

    private final PlanConfig config;

    @Inject
    public PublicHtmlFiles(PlanConfig config) {
        this.config = config;
    }

    public File getPublicHtmlDirectory() {
        File directory = new File(config.getString("Webserver.Public_html", "public_html"));
        // A relative setting such as the default public_html is placed under the data folder, and
        // an absolute one is used as given.
        return directory.isAbsolute() ? directory : new File(config.getDataFolder(), directory.getPath());
    }

    /**
     * The public_html file at the path, if there is one inside the folder.
     */
    public Optional<File> findPublicHtmlFile(String path) {
        File directory = getPublicHtmlDirectory();
        File file = new File(directory, path);
        // normalize removes .. parts before the comparison, so ../config.yml points outside and
        // gives empty. Path.startsWith compares whole name elements, so a sibling such as
        // public_html2 does not count as inside.
        boolean inside = file.toPath().normalize().startsWith(directory.toPath().normalize());
        // isFile also rules out folders and missing paths.
        return inside && file.isFile() ? Optional.of(file) : Optional.empty();
    }
}
