package com.brinefen.plan;

import com.brinefen.plan.commands.use.ColorScheme;
import net.md_5.bungee.api.plugin.Plugin;

/**
 * The BungeeCord start class, named in bungee.yml.
 */
public class PlanBungee extends Plugin implements PlanPlugin {

    @Override
    public ColorScheme getColorScheme() {
        throw new UnsupportedOperationException("Command colors wait for the config of the start issue");
    }
}
