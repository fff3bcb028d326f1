/*
 * Marks player movement and chat as actions on that player's cached session, which ends any AFK
 * period. Both handlers feed one shared method that stamps the current time. Players with no
 * cached session are ignored, and any exception is logged rather than passed back to the server.
 */
package com.brinefen.plan.gathering.listeners.bukkit;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.gathering.cache.SessionCache;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.event.player.PlayerMoveEvent;

import plan.javax.inject.Inject;

/**
 * Player actions, which end an AFK period.
 */
public class BukkitAFKListener implements Listener {

    private final PlanConfig config;
    private final ErrorLogger errorLogger;

    @Inject
    public BukkitAFKListener(PlanConfig config, ErrorLogger errorLogger) {
        this.config = config;
        this.errorLogger = errorLogger;
    }

    /**
     * MONITOR priority runs after other plugins have handled the event. Moves still count as
     * actions even if another plugin cancelled them.
     */
    @EventHandler(priority = EventPriority.MONITOR)
    public void onMove(PlayerMoveEvent event) {
        performedAction(event);
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onChat(AsyncPlayerChatEvent event) {
        performedAction(event);
    }

    private void performedAction(PlayerEvent event) {
        try {
            // The time is taken before the session lookup, and the same value is passed to the
            // session.
            long time = System.currentTimeMillis();
            SessionCache.getCachedSession(event.getPlayer().getUniqueId()).ifPresent(session -> session.performedAction(time));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }
}
