/*
 * Marks player activity in the cached session on movement, through the plugin's own move event,
 * and on chat, so that either ends an AFK period. Both callbacks share one enabled flag.
 */
package net.prinenix.plan.gathering.listeners.fabric;

import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.server.level.ServerPlayer;
import net.prinenix.plugin.fabric.FabricListener;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Player actions, which end an AFK period.
 */
@Singleton
public class FabricAFKListener implements FabricListener {

    private final PlanConfig config;
    private final ErrorLogger errorLogger;
    private boolean registered;
    private volatile boolean enabled;

    @Inject
    public FabricAFKListener(PlanConfig config, ErrorLogger errorLogger) {
        this.config = config;
        this.errorLogger = errorLogger;
    }

    @Override
    public void register() {
        if (!registered) {
            // Both events are registered under one registered check, so a second call to register
            // adds neither again.
            PlanFabricEvents.PLAYER_MOVED.register(player -> {
                if (enabled) performedAction(player);
            });
            ServerMessageEvents.CHAT_MESSAGE.register((message, sender, params) -> {
                if (enabled) performedAction(sender);
            });
            registered = true;
        }
        enabled = true;
    }

    @Override
    public void disable() {
        enabled = false;
    }

    private void performedAction(ServerPlayer player) {
        try {
            long time = System.currentTimeMillis();
            // Players without a cached session are ignored.
            SessionCache.getCachedSession(player.getUUID()).ifPresent(session -> session.performedAction(time));
        } catch (Exception e) {
            // Failures are logged, so event handling carries on.
            errorLogger.error(e);
        }
    }
}
