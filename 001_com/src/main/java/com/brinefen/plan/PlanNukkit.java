package com.brinefen.plan;

import cn.nukkit.plugin.PluginBase;
import com.brinefen.plan.commands.use.ColorScheme;

/**
 * The Nukkit start class, named in Nukkit's plugin.yml.
 */
public class PlanNukkit extends PluginBase implements PlanPlugin {

    @Override
    public ColorScheme getColorScheme() {
        throw new UnsupportedOperationException("Command colors wait for the config of the start issue");
    }
}
