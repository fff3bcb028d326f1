/*
 * Keeps the config as a flat map from dotted paths to leaf values, built by reading the YAML file
 * and flattening its nested sections. Getters turn those values into strings, lists, booleans and
 * longs, each with a fallback. addDefault adds a key missing from memory and also writes it back
 * to the file. World alias settings are handed out lazily.
 */
package com.brinefen.plan.settings.config;

import com.brinefen.plan.storage.file.PlanFiles;
import net.prinenix.plugin.server.PluginLogger;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import plan.dagger.Lazy;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The values of config.yml by dotted path, such as Plugin.Locale.
 */
@Singleton
public class PlanConfig {

    private final PlanFiles files;
    private final Lazy<WorldAliasSettings> worldAliasSettings;
    private final PluginLogger logger;
    /**
     * Filled by read; addDefault also writes to it. Nested YAML sections never appear as values,
     * only their leaves.
     */
    private final Map<String, Object> values = new HashMap<>();

    @Inject
    public PlanConfig(PlanFiles files, Lazy<WorldAliasSettings> worldAliasSettings, PluginLogger logger) {
        this.files = files;
        this.worldAliasSettings = worldAliasSettings;
        this.logger = logger;
    }

    public void read(File configFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(configFile.toPath(), StandardCharsets.UTF_8)) {
            Map<String, Object> tree = new Yaml().load(reader);
            // Cleared only after the file has parsed, so a parse error leaves the old values in
            // place. Clearing first drops keys that were removed from the file.
            values.clear();
            // SnakeYAML returns null for an empty file, which leaves the values empty.
            if (tree != null) flatten("", tree);
        }
    }

    @SuppressWarnings("unchecked")
    private void flatten(String prefix, Map<String, Object> tree) {
        tree.forEach((key, value) -> {
            if (value instanceof Map) {
                // For example, "Plugin: {Locale: en}" ends up as key "Plugin.Locale" with value
                // "en". Lists are not maps, so they are stored whole.
                flatten(prefix + key + ".", (Map<String, Object>) value);
            } else {
                values.put(prefix + key, value);
            }
        });
    }

    public String getString(String path, String defaultValue) {
        Object value = values.get(path);
        // An empty string counts as missing. For example, "Locale: ''" gives the default.
        return value == null || value.toString().isEmpty() ? defaultValue : value.toString();
    }

    public WorldAliasSettings getWorldAliasSettings() {
        // WorldAliasSettings takes this config in its constructor. The Lazy lets both be built,
        // with the instance created on first call.
        return worldAliasSettings.get();
    }

    /**
     * A YAML list, or an empty one where the key is missing.
     */
    public List<String> getStringList(String path) {
        Object value = values.get(path);
        // Each element goes through String.valueOf, so a YAML number 5 becomes "5". The returned
        // list cannot be changed.
        return value instanceof List<?> list ? list.stream().map(String::valueOf).toList() : List.of();
    }

    public File getDataFolder() {
        return files.getDataFolder();
    }

    public boolean isTrue(String path) {
        // Only "true", in any case, is true. A missing key, or any other text, gives false.
        return Boolean.parseBoolean(getString(path, "false"));
    }

    public long getLong(String path, long defaultValue) {
        // A value that is not a whole number throws NumberFormatException. A missing or empty
        // value parses the default.
        return Long.parseLong(getString(path, Long.toString(defaultValue)));
    }

    /**
     * An extension seen for the first time is added to the config as enabled.
     */
    public boolean isExtensionEnabled(String pluginName) {
        // Writes true on first sight, so the user can later switch the extension off in the file.
        addDefault("Plugins." + pluginName + ".Enabled", true);
        return isTrue("Plugins." + pluginName + ".Enabled");
    }

    /**
     * Sets a value that the config lacks and writes it to the file, as the config updater writes new keys.
     */
    @SuppressWarnings("unchecked")
    public synchronized void addDefault(String path, Object value) {
        // A key already in memory is never written again, even if the new value differs.
        if (values.containsKey(path)) return;
        // Set in memory before the file write, so a write failure still leaves the value readable.
        values.put(path, value);
        File configFile = files.getConfigFile();
        try {
            Map<String, Object> tree;
            // Reads the file again instead of using the flat map, so the write keeps the nested
            // structure and the keys it already has.
            try (Reader reader = Files.newBufferedReader(configFile.toPath(), StandardCharsets.UTF_8)) {
                tree = new Yaml().load(reader);
            }
            if (tree == null) tree = new LinkedHashMap<>();
            Map<String, Object> section = tree;
            // Path "Plugins.Shop.Enabled" gives sections "Plugins" and "Shop" and leaf key
            // "Enabled".
            String[] keys = path.split("\\.");
            for (int i = 0; i < keys.length - 1; i++) {
                // Creates each missing section as a new ordered map, so new keys keep the order
                // they were added in.
                section = (Map<String, Object>) section.computeIfAbsent(keys[i], key -> new LinkedHashMap<>());
            }
            section.put(keys[keys.length - 1], value);
            DumperOptions options = new DumperOptions();
            // Block style writes each key on its own indented line rather than inline braces.
            options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
            try (Writer writer = Files.newBufferedWriter(configFile.toPath(), StandardCharsets.UTF_8)) {
                new Yaml(options).dump(tree, writer);
            }
        } catch (IOException e) {
            // The value holds until the next start all the same.
            logger.warn("Could not write " + path + " to " + configFile.getName() + ": " + e.getMessage());
        }
    }
}
