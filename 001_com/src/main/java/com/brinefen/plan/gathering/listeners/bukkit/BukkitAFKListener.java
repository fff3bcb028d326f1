package com.brinefen.plan.gathering.listeners.bukkit;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import plan.javax.inject.Inject;

public class BukkitAFKListener {

    private final PlanConfig config;
    private final ErrorLogger errorLogger;

    @Inject
    public BukkitAFKListener(PlanConfig config, ErrorLogger errorLogger) {
        this.config = config;
        this.errorLogger = errorLogger;
    }
}
