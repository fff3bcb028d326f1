/*
 * Reacts only to a successful GAME_MODE change on a server player. The player's cached session
 * switches to the new game mode, in the player's current world under its alias, at this time.
 * gameModeName is shared with the other Sponge listeners, so joins, world changes and game mode
 * changes spell a mode the same way.
 */
package com.brinefen.plan.gathering.listeners.sponge;

import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import org.spongepowered.api.data.Keys;
import org.spongepowered.api.entity.living.player.gamemode.GameMode;
import org.spongepowered.api.entity.living.player.server.ServerPlayer;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.Order;
import org.spongepowered.api.event.data.ChangeDataHolderEvent;
import org.spongepowered.api.registry.RegistryTypes;

import java.util.Locale;

import plan.javax.inject.Inject;

public class SpongeGMChangeListener {

    private final WorldAliasSettings worldAliasSettings;
    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    private final ErrorLogger errorLogger;

    @Inject
    public SpongeGMChangeListener(WorldAliasSettings worldAliasSettings, ServerInfo serverInfo, DBSystem dbSystem, ErrorLogger errorLogger) {
        this.worldAliasSettings = worldAliasSettings;
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.errorLogger = errorLogger;
    }

    // Game modes are kept by the names the other platforms give them (SURVIVAL, CREATIVE...).
    static String gameModeName(GameMode gameMode) {
        // Example: the key with value survival gives SURVIVAL. Locale.ROOT keeps the upper-casing
        // independent of the server's default locale.
        return gameMode.key(RegistryTypes.GAME_MODE).value().toUpperCase(Locale.ROOT);
    }

    @Listener(order = Order.POST)
    public void onGameModeChange(ChangeDataHolderEvent.ValueChange event) {
        try {
            // Value changes fire for every data holder, but only server players have sessions.
            if (!(event.targetHolder() instanceof ServerPlayer player)) return;
            // successfulValue is empty when this change did not successfully set the game mode, so
            // other data changes do nothing.
            event.endResult().successfulValue(Keys.GAME_MODE).ifPresent(gameMode -> {
                // The event carries no world, so the player's current world is read and aliased,
                // as world changes do.
                String world = worldAliasSettings.getAlias(player.world().key().value());
                SessionCache.getCachedSession(player.uniqueId())
                        .ifPresent(session -> session.changeState(world, gameModeName(gameMode.get()), System.currentTimeMillis()));
            });
        } catch (RuntimeException e) {
            errorLogger.error(e);
        }
    }
}
