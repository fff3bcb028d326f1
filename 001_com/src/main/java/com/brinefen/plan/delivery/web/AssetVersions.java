/*
 * Reads bundled web files from the jar's web/ folder and tells whether a copy written to disk
 * still matches them byte for byte.
 */
package com.brinefen.plan.delivery.web;

import com.brinefen.plan.storage.file.PlanFiles;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import plan.dagger.Lazy;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The bundled web files, and which of them changed since they were written out into the data folder.
 */
@Singleton
public class AssetVersions {

    public static final List<String> WEB_FILES = List.of("index.html", "static/plan.js", "static/plan.css", "swagger.json");

    /**
     * Lazy, so PlanFiles is obtained only when a file is first read.
     */
    private final Lazy<PlanFiles> files;

    @Inject
    public AssetVersions(Lazy<PlanFiles> files) {
        this.files = files;
    }

    public byte[] getBundled(String webFile) throws IOException {
        try (InputStream in = files.get().getResourceFromJar("web/" + webFile).asInputStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Whether the written file is missing or differs from the bundled one.
     */
    public boolean isChangedSinceWritten(String webFile, File written) throws IOException {
        // A missing copy is reported as changed without reading the jar; otherwise both files are
        // read whole into memory and compared.
        return !written.exists() || !Arrays.equals(getBundled(webFile), Files.readAllBytes(written.toPath()));
    }
}
