/*
 * Merges the bundled default config into the user's file. Both trees are parsed, the keys missing
 * from the user's tree are copied in recursively, and the file is rewritten only when at least one
 * key was added.
 */
package com.brinefen.plan.settings.config.changes;

import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Adds the keys of the bundled default config that the user's config lacks, keeping the values it has.
 */
@Singleton
public class ConfigUpdater {

    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public ConfigUpdater(PluginLogger logger, ErrorLogger errorLogger) {
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    /**
     * @return how many keys were added
     */
    public int update(File configFile, InputStream defaults) throws IOException {
        Yaml yaml = new Yaml();
        // The defaults stream is read but not closed here; the caller owns it.
        Map<String, Object> defaultTree = yaml.load(defaults);
        Map<String, Object> tree;
        try (Reader reader = Files.newBufferedReader(configFile.toPath(), StandardCharsets.UTF_8)) {
            tree = yaml.load(reader);
        }
        // An empty user file parses to null and is treated as having no keys, so every default is
        // added.
        if (tree == null) tree = new LinkedHashMap<>();
        int added = addMissing(defaultTree, tree);
        // With nothing added, the file is left untouched.
        if (added > 0) {
            DumperOptions options = new DumperOptions();
            options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
            try (Writer writer = Files.newBufferedWriter(configFile.toPath(), StandardCharsets.UTF_8)) {
                new Yaml(options).dump(tree, writer);
            }
            logger.info("Config: added " + added + " new settings to " + configFile.getName());
        }
        return added;
    }

    @SuppressWarnings("unchecked")
    private int addMissing(Map<String, Object> defaults, Map<String, Object> tree) {
        int added = 0;
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object current = tree.get(entry.getKey());
            // A key whose value is empty in YAML loads as null and is replaced by the default, the
            // same as a missing key.
            if (current == null) {
                // A missing section is copied whole and counts as one added key, however many keys
                // it holds.
                tree.put(entry.getKey(), entry.getValue());
                added++;
            } else if (current instanceof Map && entry.getValue() instanceof Map) {
                // Recurses only when both sides are sections. For example, defaults {A: {B: 1, C:
                // 2}} and user {A: {B: 5}} add A.C = 2, keep B = 5 and return 1. A user scalar
                // where the default has a section is kept as it is.
                added += addMissing((Map<String, Object>) entry.getValue(), (Map<String, Object>) current);
            }
        }
        return added;
    }
}
