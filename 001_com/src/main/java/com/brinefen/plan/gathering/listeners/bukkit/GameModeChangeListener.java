/*
 * Passes Bukkit game mode changes to the player's cached session as a new state. The state pairs
 * the aliased name of the current world with the new mode and the current time. Players without a
 * cached session are skipped, and errors are logged.
 */
package com.brinefen.plan.gathering.listeners.bukkit;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.gathering.cache.SessionCache;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerGameModeChangeEvent;

import plan.javax.inject.Inject;

public class GameModeChangeListener implements Listener {

    private final WorldAliasSettings worldAliasSettings;
    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    private final ErrorLogger errorLogger;

    @Inject
    public GameModeChangeListener(WorldAliasSettings worldAliasSettings, ServerInfo serverInfo, DBSystem dbSystem, ErrorLogger errorLogger) {
        this.worldAliasSettings = worldAliasSettings;
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.errorLogger = errorLogger;
    }

    /**
     * ignoreCancelled = true keeps cancelled mode changes out of the session, because a cancelled
     * change never happens.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onGameModeChange(PlayerGameModeChangeEvent event) {
        try {
            Player player = event.getPlayer();
            // The mode comes from event.getNewGameMode() instead of the player. The world is
            // unchanged, so its configured alias is read from the player.
            SessionCache.getCachedSession(player.getUniqueId()).ifPresent(session ->
                    session.changeState(worldAliasSettings.getAlias(player.getWorld().getName()), event.getNewGameMode().name(), System.currentTimeMillis()));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }
}
