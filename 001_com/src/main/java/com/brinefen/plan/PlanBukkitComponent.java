/*
 * Lists what the Bukkit start class takes from its generated graph: the command, the system, the
 * placeholder registrar, the shutdown save and the error logger. Builder supplies the three values
 * the graph cannot make itself: the plugin, its platform layer and the Bukkit Server. All three
 * must be set before build.
 */
package com.brinefen.plan;

import com.brinefen.plan.commands.PlanCommand;
import com.brinefen.plan.addons.placeholderapi.BukkitPlaceholderRegistrar;
import com.brinefen.plan.gathering.ServerShutdownSave;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.PlatformAbstractionLayer;
import org.bukkit.Server;

/**
 * What the Bukkit start class gets from its Dagger graph; DaggerPlanBukkitComponent builds it.
 */
public interface PlanBukkitComponent {

    PlanCommand planCommand();

    PlanSystem system();

    BukkitPlaceholderRegistrar placeholders();

    ServerShutdownSave serverShutdownSave();

    ErrorLogger errorLogger();

    interface Builder {

        Builder plan(PlanPlugin plan);

        Builder abstractionLayer(PlatformAbstractionLayer abstractionLayer);

        Builder server(Server server);

        PlanBukkitComponent build();
    }
}
