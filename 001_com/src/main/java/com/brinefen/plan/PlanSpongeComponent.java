/*
 * Lists what the Sponge start class takes from its generated graph: the command, the system, the
 * shutdown save and the error logger. Builder needs the plugin, its platform layer and the Sponge
 * Game before build.
 */
package com.brinefen.plan;

import com.brinefen.plan.commands.PlanCommand;
import com.brinefen.plan.gathering.ServerShutdownSave;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.PlatformAbstractionLayer;
import org.spongepowered.api.Game;

/**
 * What the Sponge start class gets from its Dagger graph; DaggerPlanSpongeComponent builds it.
 */
public interface PlanSpongeComponent {

    PlanCommand planCommand();

    PlanSystem system();

    ServerShutdownSave serverShutdownSave();

    ErrorLogger errorLogger();

    interface Builder {

        Builder plan(PlanPlugin plan);

        Builder abstractionLayer(PlatformAbstractionLayer abstractionLayer);

        Builder game(Game game);

        PlanSpongeComponent build();
    }
}
