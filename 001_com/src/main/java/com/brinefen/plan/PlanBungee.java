package com.brinefen.plan;

import net.md_5.bungee.api.plugin.Plugin;

/**
 * The BungeeCord start class, named in bungee.yml.
 */
public class PlanBungee extends Plugin implements PlanPlugin {

    private PlanSystem system;

    @Override
    public PlanSystem getSystem() {
        return system;
    }
}
