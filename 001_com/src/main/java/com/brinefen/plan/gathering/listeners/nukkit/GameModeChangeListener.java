/*
 * Passes Nukkit game mode changes to the player's cached session as a new state: the aliased level
 * name, the mode name converted from Nukkit's integer, and the current time. Cancelled changes and
 * players without a session are skipped, and errors are logged.
 */
package com.brinefen.plan.gathering.listeners.nukkit;

import cn.nukkit.Player;
import cn.nukkit.event.EventHandler;
import cn.nukkit.event.EventPriority;
import cn.nukkit.event.Listener;
import cn.nukkit.event.player.PlayerGameModeChangeEvent;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import plan.javax.inject.Inject;

public class GameModeChangeListener implements Listener {

    // Nukkit numbers its game modes 0 to 3 in this order.
    private static final String[] GAME_MODES = {"SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR"};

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
     * Converts a mode number to its name by index, so 1 gives "CREATIVE". A number outside 0 to 3
     * throws ArrayIndexOutOfBoundsException, which onGameModeChange catches and logs, leaving the
     * session unchanged.
     */
    static String gameModeName(int gameMode) {
        return GAME_MODES[gameMode];
    }

    /**
     * ignoreCancelled = true means a change another plugin cancelled never reaches the session.
     */
    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onGameModeChange(PlayerGameModeChangeEvent event) {
        try {
            Player player = event.getPlayer();
            // The event comes before the change, so the new mode is the event's.
            String world = worldAliasSettings.getAlias(player.getLevel().getName());
            String gameMode = gameModeName(event.getNewGamemode());
            // The world, mode and time are all resolved before the session lookup, so the lambda
            // only passes them on.
            long time = System.currentTimeMillis();
            SessionCache.getCachedSession(player.getUniqueId()).ifPresent(session -> session.changeState(world, gameMode, time));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }
}
