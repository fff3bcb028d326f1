/*
 * Lists what the Nukkit start class takes from its generated graph: the command, the system, the
 * placeholder registrar, the shutdown save and the error logger. Builder takes only the PlanNukkit
 * instance and its platform layer, and both must be set before build.
 */
package com.brinefen.plan;

import com.brinefen.plan.commands.PlanCommand;
import com.brinefen.plan.addons.placeholderapi.NukkitPlaceholderRegistrar;
import com.brinefen.plan.gathering.ServerShutdownSave;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.PlatformAbstractionLayer;

/**
 * What the Nukkit start class gets from its Dagger graph; DaggerPlanNukkitComponent builds it.
 */
public interface PlanNukkitComponent {

    PlanCommand planCommand();

    PlanSystem system();

    NukkitPlaceholderRegistrar placeholders();

    ServerShutdownSave serverShutdownSave();

    ErrorLogger errorLogger();

    interface Builder {

        Builder plan(PlanNukkit plan);

        Builder abstractionLayer(PlatformAbstractionLayer abstractionLayer);

        PlanNukkitComponent build();
    }
}
