/*
 * Describes the dependency graph that the Fabric entry class builds at server start. The builder
 * binds four objects created outside the graph, and the entry class reads back the command, the
 * system and the shutdown saver.
 */
package net.prinenix.plan;

import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.PlanSystem;
import com.brinefen.plan.commands.PlanCommand;
import com.brinefen.plan.gathering.ServerShutdownSave;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import net.prinenix.plugin.PlatformAbstractionLayer;

/**
 * What the Fabric start class gets from its Dagger graph; DaggerPlanFabricComponent builds it.
 */
public interface PlanFabricComponent {

    PlanCommand planCommand();

    PlanSystem system();

    ServerShutdownSave serverShutdownSave();

    ErrorLogger errorLogger();

    interface Builder {

        /**
         * Each builder method binds one ready-made instance, and the entry class calls all four
         * before build.
         */
        Builder plan(PlanPlugin plan);

        Builder abstractionLayer(PlatformAbstractionLayer abstractionLayer);

        Builder server(DedicatedServer server);

        Builder serverProperties(FabricServerProperties serverProperties);

        PlanFabricComponent build();
    }
}
