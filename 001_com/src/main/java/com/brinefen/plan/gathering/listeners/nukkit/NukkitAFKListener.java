package com.brinefen.plan.gathering.listeners.nukkit;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import plan.javax.inject.Inject;

public class NukkitAFKListener {

    private final PlanConfig config;
    private final ErrorLogger errorLogger;

    @Inject
    public NukkitAFKListener(PlanConfig config, ErrorLogger errorLogger) {
        this.config = config;
        this.errorLogger = errorLogger;
    }
}
