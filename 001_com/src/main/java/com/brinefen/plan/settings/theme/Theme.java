/*
 * Supplies the colors of the web pages and graphs from a fixed palette, both as a default theme
 * map and as one color per graph part.
 */
package com.brinefen.plan.settings.theme;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.file.PlanFiles;
import net.prinenix.plugin.server.PluginLogger;

import java.util.List;
import java.util.Map;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The colors of graphs, and the default colors of the pages; saved themes are JSON files in the data folder's themes folder.
 */
@Singleton
public class Theme {

    // A fixed palette until themes can be edited; pies and stacks cycle through it.
    private static final List<String> GRAPH_COLORS = List.of("#4ab4de", "#e67e22", "#2ecc71", "#e74c3c", "#9b59b6",
            "#f1c40f", "#1abc9c", "#34495e", "#ff6f91", "#95a5a6");

    private final PlanFiles files;
    private final PlanConfig config;
    private final PluginLogger logger;

    @Inject
    public Theme(PlanFiles files, PlanConfig config, PluginLogger logger) {
        this.files = files;
        this.config = config;
        this.logger = logger;
    }

    /**
     * The theme that the pages use when none is saved under the name: its main color and the graph colors.
     */
    public static Map<String, Object> defaultTheme() {
        // Map.of gives a map that cannot be changed, and the graph list in it is the same fixed
        // palette.
        return Map.of("main", "#368f17", "background", "#ffffff", "text", "#222222", "graphs", GRAPH_COLORS);
    }

    /**
     * The color of the graph part at the index (a slice of a pie, a series of a stack).
     */
    public String getGraphColor(int index) {
        // The index wraps around the ten colors: index 12 gives 12 % 10 = 2, "#2ecc71". A negative
        // index gives a negative remainder and throws, so the index must be zero or more.
        return GRAPH_COLORS.get(index % GRAPH_COLORS.size());
    }
}
