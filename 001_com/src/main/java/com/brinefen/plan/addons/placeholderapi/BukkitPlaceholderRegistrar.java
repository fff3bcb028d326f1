/*
 * Registers a PlaceholderAPI expansion named plan that forwards each request to PlanPlaceholders.
 * It registers only if the system started and PlaceholderAPI is installed, and it runs one refresh
 * of the placeholder cache before registering. Each request's params are split at the first colon
 * into a placeholder name, which gets the prefix plan_, and an optional argument. Failures are
 * logged and yield null.
 */
package com.brinefen.plan.addons.placeholderapi;

import com.brinefen.plan.PlanSystem;
import com.brinefen.plan.placeholder.PlanPlaceholders;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Offers the placeholders to PlaceholderAPI as the expansion "plan": %plan_player_playtime%, %plan_player_playtime:Alice%.
 */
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

    public void register() {
        // Without PlaceholderAPI its classes are missing too: nothing of it is touched then.
        if (!planSystem.isEnabled() || Bukkit.getServer().getPluginManager().getPlugin("PlaceholderAPI") == null) return;
        // Runs the refresh once now, from the loaded config, before PlaceholderAPI can send any
        // request.
        PlaceholderCacheRefreshTask.refresh(planSystem.getConfigSystem().getConfig(), planPlaceholders);
        new PlaceholderExpansion() {
            @Override
            public String getIdentifier() {
                return "plan";
            }

            @Override
            public String getAuthor() {
                return "Player Analytics";
            }

            @Override
            public String getVersion() {
                // Read from the server info on each call rather than fixed at registration.
                return planSystem.getServerInfo().getServer().planVersion();
            }

            @Override
            public String onRequest(OfflinePlayer player, String params) {
                // The limit of 2 splits only at the first colon. For example,
                // "player_playtime:Alice" gives the name "player_playtime" and the argument
                // "Alice", and "a:b:c" gives "a" and "b:c".
                String[] nameAndParameter = params.split(":", 2);
                try {
                    // With no player, the UUID passed on is null; with no colon in params, the
                    // argument is null.
                    return planPlaceholders.onPlaceholderRequest(player == null ? null : player.getUniqueId(), "plan_" + nameAndParameter[0],
                            nameAndParameter.length > 1 ? nameAndParameter[1] : null);
                } catch (RuntimeException e) {
                    errorLogger.error(e);
                    // Null tells PlaceholderAPI the placeholder was not handled, so the text stays
                    // as typed.
                    return null;
                }
            }
        }.register();
    }
}
