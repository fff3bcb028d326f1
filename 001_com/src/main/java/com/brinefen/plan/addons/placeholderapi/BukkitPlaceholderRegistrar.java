package com.brinefen.plan.addons.placeholderapi;

import com.brinefen.plan.PlanSystem;
import com.brinefen.plan.placeholder.PlanPlaceholders;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class BukkitPlaceholderRegistrar {

    private final PlanPlaceholders planPlaceholders;
    private final PlanSystem planSystem;
    private final ErrorLogger errorLogger;

    @Inject
    public BukkitPlaceholderRegistrar(PlanPlaceholders planPlaceholders, PlanSystem planSystem, ErrorLogger errorLogger) {
        this.planPlaceholders = planPlaceholders;
        this.planSystem = planSystem;
        this.errorLogger = errorLogger;
    }
}
