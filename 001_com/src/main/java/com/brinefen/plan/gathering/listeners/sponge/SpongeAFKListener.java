/*
 * Moves of player entities, chats from players and commands caused by players all go to
 * performedAction. performedAction stamps the current time on that player's cached session. Chats
 * and commands find their player in the event's cause, so a console command has no player and
 * changes nothing.
 */
package com.brinefen.plan.gathering.listeners.sponge;

import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import org.spongepowered.api.entity.living.player.server.ServerPlayer;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.Order;
import org.spongepowered.api.event.command.ExecuteCommandEvent;
import org.spongepowered.api.event.entity.MoveEntityEvent;
import org.spongepowered.api.event.message.PlayerChatEvent;

import plan.javax.inject.Inject;

/**
 * Reports the players' actions to their sessions, which count the pauses longer than the AFK threshold.
 */
public class SpongeAFKListener {

    private final PlanConfig config;
    private final ErrorLogger errorLogger;

    @Inject
    public SpongeAFKListener(PlanConfig config, ErrorLogger errorLogger) {
        this.config = config;
        this.errorLogger = errorLogger;
    }

    @Listener(order = Order.POST)
    public void onMove(MoveEntityEvent event) {
        // MoveEntityEvent fires for every entity; the pattern check keeps only server players.
        if (event.entity() instanceof ServerPlayer player) performedAction(player);
    }

    @Listener(order = Order.POST)
    public void onChat(PlayerChatEvent event) {
        // first(ServerPlayer.class) takes the first player found in the cause; if there is none,
        // nothing is recorded.
        event.cause().first(ServerPlayer.class).ifPresent(this::performedAction);
    }

    @Listener(order = Order.POST)
    public void onCommand(ExecuteCommandEvent.Pre event) {
        event.commandCause().first(ServerPlayer.class).ifPresent(this::performedAction);
    }

    /**
     * The time is read inside the lambda, so it is taken only when a session exists. Exceptions
     * are logged and never rethrown.
     */
    private void performedAction(ServerPlayer player) {
        try {
            SessionCache.getCachedSession(player.uniqueId()).ifPresent(session -> session.performedAction(System.currentTimeMillis()));
        } catch (RuntimeException e) {
            errorLogger.error(e);
        }
    }
}
