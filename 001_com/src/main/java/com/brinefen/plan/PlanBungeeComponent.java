/*
 * Lists what the BungeeCord start class takes from its generated graph: the command, the system
 * and the error logger. Builder needs the PlanBungee instance and its platform layer before build.
 */
package com.brinefen.plan;

import com.brinefen.plan.commands.PlanCommand;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.PlatformAbstractionLayer;

/**
 * What the Bungee start class gets from its Dagger graph; DaggerPlanBungeeComponent builds it.
 */
public interface PlanBungeeComponent {

    PlanCommand planCommand();

    PlanSystem system();

    ErrorLogger errorLogger();

    interface Builder {

        Builder plan(PlanBungee plan);

        Builder abstractionLayer(PlatformAbstractionLayer abstractionLayer);

        PlanBungeeComponent build();
    }
}
