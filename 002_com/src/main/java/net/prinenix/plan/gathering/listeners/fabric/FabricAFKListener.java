package net.prinenix.plan.gathering.listeners.fabric;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class FabricAFKListener {

    private final PlanConfig config;
    private final ErrorLogger errorLogger;

    @Inject
    public FabricAFKListener(PlanConfig config, ErrorLogger errorLogger) {
        this.config = config;
        this.errorLogger = errorLogger;
    }
}
