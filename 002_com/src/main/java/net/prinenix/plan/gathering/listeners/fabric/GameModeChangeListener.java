/*
 * Records game mode changes in the player's cached session, tagged with the world's configured
 * alias. The plugin's own event supplies the player and the new mode. The world comes from the
 * level the player is in at that moment.
 */
package net.prinenix.plan.gathering.listeners.fabric;

import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.GameType;
import net.prinenix.plugin.fabric.FabricListener;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class GameModeChangeListener implements FabricListener {

    private final WorldAliasSettings worldAliasSettings;
    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    private final ErrorLogger errorLogger;
    private boolean registered;
    private volatile boolean enabled;

    @Inject
    public GameModeChangeListener(WorldAliasSettings worldAliasSettings, ServerInfo serverInfo, DBSystem dbSystem, ErrorLogger errorLogger) {
        this.worldAliasSettings = worldAliasSettings;
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.errorLogger = errorLogger;
    }

    @Override
    public void register() {
        if (!registered) {
            PlanFabricEvents.GAME_MODE_CHANGED.register((player, gameMode) -> {
                if (enabled) onGameModeChange(player, gameMode);
            });
            registered = true;
        }
        enabled = true;
    }

    @Override
    public void disable() {
        enabled = false;
    }

    private void onGameModeChange(ServerPlayer player, GameType gameMode) {
        try {
            // The dimension id, such as minecraft:overworld, is passed through the world alias
            // settings before it is stored.
            String world = worldAliasSettings.getAlias(player.serverLevel().dimension().location().toString());
            // The mode is stored by its enum name, such as SURVIVAL or CREATIVE. Players without a
            // cached session are skipped.
            SessionCache.getCachedSession(player.getUUID()).ifPresent(session -> session.changeState(world, gameMode.name(), System.currentTimeMillis()));
        } catch (Exception e) {
            errorLogger.error(e);
        }
    }
}
