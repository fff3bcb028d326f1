package com.brinefen.plan;

import cn.nukkit.plugin.PluginBase;

/**
 * The Nukkit start class, named in Nukkit's plugin.yml.
 */
public class PlanNukkit extends PluginBase implements PlanPlugin {

    private PlanSystem system;

    @Override
    public PlanSystem getSystem() {
        return system;
    }
}
