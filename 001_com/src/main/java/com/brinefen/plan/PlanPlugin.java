package com.brinefen.plan;

import com.brinefen.plan.commands.use.ColorScheme;

/**
 * The plugin's start class on each platform.
 */
public interface PlanPlugin {

    ColorScheme getColorScheme();
}
