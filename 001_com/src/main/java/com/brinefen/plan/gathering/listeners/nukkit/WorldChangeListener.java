/*
 * Follows players between Nukkit levels. The target level's name is mapped to its configured
 * alias, and the player's cached session switches to that world with the player's current game
 * mode at this time. The world name is then saved for this server. With ignoreCancelled, a level
 * change that another plugin cancelled never reaches the session. Entities other than players are
 * ignored.
 */
package com.brinefen.plan.gathering.listeners.nukkit;

import cn.nukkit.Player;
import cn.nukkit.event.EventHandler;
import cn.nukkit.event.EventPriority;
import cn.nukkit.event.Listener;
import cn.nukkit.event.entity.EntityLevelChangeEvent;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.utilities.logging.ErrorLogger;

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

    @EventHandler(priority = EventPriority.MONITOR, ignoreCancelled = true)
    public void onLevelChange(EntityLevelChangeEvent event) {
        try {
            // Any entity can change level, but only players have sessions.
            if (!(event.getEntity() instanceof Player player)) return;
            // The event comes before the move, so the new world is the event's target.
            String world = worldAliasSettings.getAlias(event.getTarget().getName());
            String gameMode = GameModeChangeListener.gameModeName(player.getGamemode());
            long time = System.currentTimeMillis();
            // A player with no cached session skips this step but still has the world stored
            // below.
            SessionCache.getCachedSession(player.getUniqueId()).ifPresent(session -> session.changeState(world, gameMode, time));
            // The transaction stores a world only the first time it is seen.
            dbSystem.getDatabase().executeTransaction(Transactions.storeWorldName(serverInfo.getServerUUID(), world))
                    .whenComplete((done, failure) -> {
                        if (failure != null) errorLogger.error(failure);
                    });
        } catch (Exception e) {
            // Exceptions from the alias lookup, the session update or starting the transaction are
            // logged here. A failure of the transaction itself is logged by the callback above.
            errorLogger.error(e);
        }
    }
}
