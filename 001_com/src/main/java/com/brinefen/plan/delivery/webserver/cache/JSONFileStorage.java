/*
 * A JSONStorage that keeps each JSON text in its own file in the plugin folder's cached_json,
 * named by identifier and the time it was stored. fetchJSON picks the newest file of an
 * identifier, and older files of it are left in place; CleanTask removes them later through
 * removeOlderThan once they are past Webserver.Cache.JSON_seconds. Read and write failures are
 * thrown as UncheckedIOException.
 */
package com.brinefen.plan.delivery.webserver.cache;

import net.prinenix.plugin.scheduling.RunnableFactory;
import com.brinefen.plan.TaskSystem;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;
import net.prinenix.plugin.server.PluginLogger;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * JSON kept in files of the data folder's cached_json folder, named by identifier and time.
 */
@Singleton
public class JSONFileStorage implements JSONStorage {

    private final PlanFiles files;
    private final Formatters formatters;
    private final PluginLogger logger;

    @Inject
    public JSONFileStorage(PlanFiles files, Formatters formatters, PluginLogger logger) {
        this.files = files;
        this.formatters = formatters;
        this.logger = logger;
    }

    private File getFolder() {
        return files.getFileFromPluginFolder("cached_json");
    }

    private static String fileNamePrefix(String identifier) {
        // Every character other than a letter, a digit, "_" or "-" becomes "_", so "players/table"
        // stored at 1700 is the file "players_table-1700.json".
        return identifier.replaceAll("[^A-Za-z0-9_-]", "_") + "-";
    }

    @Override
    public void storeJson(String identifier, String json, long timestamp) {
        try {
            // The folder is created on every write, so writing also works after the folder has
            // been removed.
            Files.createDirectories(getFolder().toPath());
            Files.writeString(new File(getFolder(), fileNamePrefix(identifier) + timestamp + ".json").toPath(), json, StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Optional<StoredJSON> fetchJSON(String identifier) {
        String prefix = fileNamePrefix(identifier);
        // Only digits may follow the prefix, so for identifier "a", the file "a-b-5.json" of
        // identifier "a-b" is not taken.
        File[] stored = getFolder().listFiles((folder, name) -> name.startsWith(prefix) && name.substring(prefix.length()).matches("\\d+\\.json"));
        // listFiles gives null when the folder does not exist yet, which is treated as nothing
        // stored.
        if (stored == null) return Optional.empty();
        // The file with the largest time in its name is read.
        return Arrays.stream(stored).max(Comparator.comparingLong(JSONFileStorage::timestampOf)).map(file -> {
            try {
                return new StoredJSON(Files.readString(file.toPath(), StandardCharsets.UTF_8), timestampOf(file));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    private static long timestampOf(File file) {
        String name = file.getName();
        // The time is what lies between the last "-" and ".json", so for "players_table-1700.json"
        // it is 1700.
        return Long.parseLong(name.substring(name.lastIndexOf('-') + 1, name.length() - ".json".length()));
    }

    /**
     * Removes the files stored before the given time.
     */
    public void removeOlderThan(long time) {
        // Every .json file is checked, whatever its identifier.
        File[] stored = getFolder().listFiles((folder, name) -> name.endsWith(".json"));
        if (stored == null) return;
        for (File file : stored) {
            // A file that can't be deleted is only logged, and is tried again on the next run.
            if (timestampOf(file) < time && !file.delete()) logger.warn("Could not remove " + file.getAbsolutePath());
        }
    }

    /**
     * Removes the JSON that is too old to be served.
     */
    @Singleton
    public static class CleanTask extends TaskSystem.Task {

        private final PlanConfig config;
        private final JSONFileStorage jSONFileStorage;

        @Inject
        public CleanTask(PlanConfig config, JSONFileStorage jSONFileStorage) {
            this.config = config;
            this.jSONFileStorage = jSONFileStorage;
        }

        @Override
        public void register(RunnableFactory runnableFactory) {
            // The first run happens two minutes after registration, and each following run an hour
            // after that.
            runnableFactory.runRepeating(this, 120000L, 3600000L);
        }

        @Override
        public void run() {
            // With the default of 60 seconds, every file stored more than a minute ago is removed.
            jSONFileStorage.removeOlderThan(System.currentTimeMillis() - TimeUnit.SECONDS.toMillis(config.getLong("Webserver.Cache.JSON_seconds", 60)));
        }
    }
}
