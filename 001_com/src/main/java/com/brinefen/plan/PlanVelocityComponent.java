/*
 * Lists what the Velocity start class takes from its generated graph: the command, the system and
 * the error logger. Builder needs the PlanVelocity instance and its platform layer before build.
 */
package com.brinefen.plan;

import com.brinefen.plan.commands.PlanCommand;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.PlatformAbstractionLayer;

/**
 * What the Velocity start class gets from its Dagger graph; DaggerPlanVelocityComponent builds it.
 */
public interface PlanVelocityComponent {

    PlanCommand planCommand();

    PlanSystem system();

    ErrorLogger errorLogger();

    interface Builder {

        Builder plan(PlanVelocity plan);

        Builder abstractionLayer(PlatformAbstractionLayer abstractionLayer);

        PlanVelocityComponent build();
    }
}
