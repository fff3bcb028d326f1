/*
 * Registers every placeholder name of PlanPlaceholders with Nukkit's PlaceholderAPI once register
 * is called. The API then asks PlanPlaceholders for each value, passing the viewing player's UUID
 * and the single bracketed parameter. Nothing is registered while the plan system is disabled or
 * the PlaceholderAPI plugin is absent.
 */
package com.brinefen.plan.addons.placeholderapi;

import cn.nukkit.Server;
import com.brinefen.plan.PlanSystem;
import com.brinefen.plan.placeholder.PlanPlaceholders;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.creeperface.nukkit.placeholderapi.api.PlaceholderAPI;
import com.creeperface.nukkit.placeholderapi.api.PlaceholderParameters;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Offers each placeholder to Nukkit's PlaceholderAPI under its name: %plan_player_playtime%, %plan_player_playtime<Alice>%.
 */
@Singleton
public class NukkitPlaceholderRegistrar {

    private final PlanPlaceholders planPlaceholders;
    private final PlanSystem planSystem;
    private final ErrorLogger errorLogger;

    @Inject
    public NukkitPlaceholderRegistrar(PlanPlaceholders planPlaceholders, PlanSystem planSystem, ErrorLogger errorLogger) {
        this.planPlaceholders = planPlaceholders;
        this.planSystem = planSystem;
        this.errorLogger = errorLogger;
    }

    public void register() {
        // Without PlaceholderAPI its classes are missing too: nothing of it is touched then.
        if (!planSystem.isEnabled() || Server.getInstance().getPluginManager().getPlugin("PlaceholderAPI") == null) return;
        PlaceholderAPI api = PlaceholderAPI.getInstance();
        for (String name : planPlaceholders.getNames()) {
            // The placeholder is visitor-sensitive, so its value is answered for each viewing
            // player. The lambda keeps its own name and hands it back to onPlaceholderRequest,
            // which uses it to tell which placeholder is asked.
            api.visitorSensitivePlaceholder(name, (player, parameters) -> {
                // getSingle gives the bracketed value, such as Alice in
                // %plan_player_playtime<Alice>%; without one, null is passed on.
                PlaceholderParameters.Parameter parameter = parameters.getSingle();
                try {
                    return planPlaceholders.onPlaceholderRequest(player == null ? null : player.getUniqueId(), name,
                            parameter == null ? null : parameter.getValue());
                } catch (RuntimeException e) {
                    errorLogger.error(e);
                    return null;
                }
            });
        }
    }
}
