/*
 * Gives the shared code its one view of the platform start class: access to the running
 * PlanSystem, from which the command colors are read.
 */
package com.brinefen.plan;

import com.brinefen.plan.commands.use.ColorScheme;
import com.brinefen.plan.settings.config.PlanConfig;

/**
 * The plugin's start class on each platform.
 */
public interface PlanPlugin {

    PlanSystem getSystem();

    /**
     * Read when the command is first built, after the system has loaded the config.
     */
    default ColorScheme getColorScheme() {
        // Needs getSystem() to return the started system; before the start class assigns it,
        // getSystem() is null.
        PlanConfig config = getSystem().getConfigSystem().getConfig();
        return new ColorScheme(
                config.getString("Display_options.Command_colors.Main", "§2"),
                config.getString("Display_options.Command_colors.Secondary", "§7"),
                config.getString("Display_options.Command_colors.Highlight", "§f"));
    }
}
