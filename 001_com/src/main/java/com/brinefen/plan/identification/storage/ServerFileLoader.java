/*
 * Reads and writes the server UUID as a single "Server.UUID: " line in a small text file in the
 * plugin folder. save replaces the whole file, and load reads back the first such line.
 */
package com.brinefen.plan.identification.storage;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Optional;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Keeps this server's UUID in ServerInfoFile.yml in the data folder, so that it survives restarts and a database move.
 */
@Singleton
public class ServerFileLoader {

    private static final String UUID_KEY = "Server.UUID: ";

    private final String currentVersion;
    private final PlanFiles files;
    private final PlanConfig config;

    @Inject
    public ServerFileLoader(String currentVersion, PlanFiles files, PlanConfig config) {
        this.currentVersion = currentVersion;
        this.files = files;
        this.config = config;
    }

    private File getFile() {
        return files.getFileFromPluginFolder("ServerInfoFile.yml");
    }

    public Optional<UUID> load() throws IOException {
        File file = getFile();
        // A missing file gives empty rather than an exception.
        if (!file.exists()) return Optional.empty();
        // Only lines that begin exactly with the key count, so an indented one is skipped. The
        // text after the key is trimmed and parsed, and text that is no UUID throws
        // IllegalArgumentException.
        return Files.readAllLines(file.toPath(), StandardCharsets.UTF_8).stream()
                .filter(line -> line.startsWith(UUID_KEY))
                .map(line -> UUID.fromString(line.substring(UUID_KEY.length()).trim()))
                .findFirst();
    }

    public void save(UUID serverUUID) throws IOException {
        // Overwrites any existing content with a comment line naming the injected version, then
        // the key line, each ending in a newline.
        Files.writeString(getFile().toPath(), "# Written by Plan " + currentVersion + "\n" + UUID_KEY + serverUUID + "\n", StandardCharsets.UTF_8);
    }
}
