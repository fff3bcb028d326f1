package com.brinefen.plan.settings;

import com.brinefen.plan.SubSystem;
import com.brinefen.plan.settings.config.PlanConfig;

/**
 * Reads the config on enable; one form per platform.
 */
public abstract class ConfigSystem implements SubSystem {

    public abstract PlanConfig getConfig();
}
