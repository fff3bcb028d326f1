/*
 * Turns player moves, chats and commands into one call, performedAction, which stamps the current
 * time on that player's cached session; a player with no cached session is skipped. All three
 * handlers run at MONITOR priority, so they see each event after the other priorities have handled
 * it.
 */
package com.brinefen.plan.gathering.listeners.nukkit;

import cn.nukkit.Player;
import cn.nukkit.event.EventHandler;
import cn.nukkit.event.EventPriority;
import cn.nukkit.event.Listener;
import cn.nukkit.event.player.PlayerChatEvent;
import cn.nukkit.event.player.PlayerCommandPreprocessEvent;
import cn.nukkit.event.player.PlayerMoveEvent;
import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import plan.javax.inject.Inject;

/**
 * Reports each player action to the session, which counts the pauses longer than the AFK threshold.
 */
public class NukkitAFKListener implements Listener {

    private final PlanConfig config;
    private final ErrorLogger errorLogger;

    @Inject
    public NukkitAFKListener(PlanConfig config, ErrorLogger errorLogger) {
        this.config = config;
        this.errorLogger = errorLogger;
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onMove(PlayerMoveEvent event) {
        performedAction(event.getPlayer());
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onChat(PlayerChatEvent event) {
        performedAction(event.getPlayer());
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onCommand(PlayerCommandPreprocessEvent event) {
        performedAction(event.getPlayer());
    }

    /**
     * Exceptions are logged and never rethrown, so a failed session lookup cannot escape into
     * Nukkit's event call.
     */
    private void performedAction(Player player) {
        try {
            // The time is read once, before the lookup, so the stamp is the moment the event was
            // handled.
            long time = System.currentTimeMillis();
            SessionCache.getCachedSession(player.getUniqueId()).ifPresent(session -> session.performedAction(time));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }
}
