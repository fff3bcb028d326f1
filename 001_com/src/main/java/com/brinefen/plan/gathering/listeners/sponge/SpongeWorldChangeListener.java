/*
 * Handles a server player who has finished moving to another world. The destination world's key is
 * mapped to its alias, and the player's cached session moves to that world with the current game
 * mode. The world name is stored for this server even when the player has no cached session. A
 * failed store is logged from the future, not from the handler.
 */
package com.brinefen.plan.gathering.listeners.sponge;

import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import org.spongepowered.api.entity.living.player.server.ServerPlayer;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.Order;
import org.spongepowered.api.event.entity.ChangeEntityWorldEvent;

import plan.javax.inject.Inject;

public class SpongeWorldChangeListener {

    private final WorldAliasSettings worldAliasSettings;
    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    private final ErrorLogger errorLogger;

    @Inject
    public SpongeWorldChangeListener(WorldAliasSettings worldAliasSettings, ServerInfo serverInfo, DBSystem dbSystem, ErrorLogger errorLogger) {
        this.worldAliasSettings = worldAliasSettings;
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.errorLogger = errorLogger;
    }

    @Listener(order = Order.POST)
    public void onWorldChange(ChangeEntityWorldEvent.Post event) {
        try {
            // Other entities crossing worlds are ignored.
            if (!(event.entity() instanceof ServerPlayer player)) return;
            // A world goes by the value of its key (overworld, the_nether, a plugin's world name), as players know it.
            String world = worldAliasSettings.getAlias(event.destinationWorld().key().value());
            // The game mode is read from the player now, after the move, and spelled the same way
            // game mode changes spell it.
            String gameMode = SpongeGMChangeListener.gameModeName(player.gameMode().get());
            SessionCache.getCachedSession(player.uniqueId())
                    .ifPresent(session -> session.changeState(world, gameMode, System.currentTimeMillis()));
            // The store runs after the session update and is not awaited. exceptionally logs a
            // failure and returns null because the chain's value is unused.
            dbSystem.getDatabase().executeTransaction(Transactions.storeWorldName(serverInfo.getServerUUID(), world))
                    .exceptionally(failure -> {
                        errorLogger.error(failure);
                        return null;
                    });
        } catch (RuntimeException e) {
            errorLogger.error(e);
        }
    }
}
