/*
 * Passes Bukkit world changes to the player's cached session as a new state and stores the new
 * world's alias under this server in the database. The alias is computed once and used for both
 * steps.
 */
package com.brinefen.plan.gathering.listeners.bukkit;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.storage.database.transactions.Transactions;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChangedWorldEvent;

import plan.javax.inject.Inject;

public class WorldChangeListener implements Listener {

    private final WorldAliasSettings worldAliasSettings;
    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    private final ErrorLogger errorLogger;

    @Inject
    public WorldChangeListener(WorldAliasSettings worldAliasSettings, ServerInfo serverInfo, DBSystem dbSystem, ErrorLogger errorLogger) {
        this.worldAliasSettings = worldAliasSettings;
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.errorLogger = errorLogger;
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onWorldChange(PlayerChangedWorldEvent event) {
        try {
            Player player = event.getPlayer();
            // Aliasing happens before any storage, so the session and the database both see the
            // configured alias and not the raw world name.
            String world = worldAliasSettings.getAlias(player.getWorld().getName());
            SessionCache.getCachedSession(player.getUniqueId())
                    .ifPresent(session -> session.changeState(world, player.getGameMode().name(), System.currentTimeMillis()));
            // The world name is stored even when the player has no cached session, so every world
            // that players enter is recorded.
            dbSystem.getDatabase().executeTransaction(Transactions.storeWorldName(serverInfo.getServerUUID(), world));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }
}
