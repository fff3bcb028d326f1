/*
 * Records a player's move to another world. On Fabric's after-change-world event, it turns the
 * destination's dimension id into its configured alias, switches the player's cached session to
 * that world and their current game mode, and stores the world name for this server in the
 * database. register hooks the callback into Fabric only once and then sets enabled. disable only
 * clears the flag: the callback stays hooked and checks the flag on each event. Any failure while
 * handling an event goes to the error logger and is not thrown back into Fabric.
 */
package net.prinenix.plan.gathering.listeners.fabric;

import com.brinefen.plan.gathering.cache.SessionCache;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.WorldAliasSettings;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.prinenix.plugin.fabric.FabricListener;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class WorldChangeListener implements FabricListener {

    private final WorldAliasSettings worldAliasSettings;
    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    private final ErrorLogger errorLogger;
    /**
     * Set by the first register, so a later register does not hook a second callback.
     */
    private boolean registered;
    /**
     * Volatile because the callback reads it on each event, while register and disable write it,
     * possibly on other threads.
     */
    private volatile boolean enabled;

    @Inject
    public WorldChangeListener(WorldAliasSettings worldAliasSettings, ServerInfo serverInfo, DBSystem dbSystem, ErrorLogger errorLogger) {
        this.worldAliasSettings = worldAliasSettings;
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.errorLogger = errorLogger;
    }

    @Override
    public void register() {
        if (!registered) {
            ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) -> {
                if (enabled) onWorldChange(player, destination);
            });
            registered = true;
        }
        // Runs on every register, so a disabled listener is switched back on without a second
        // callback.
        enabled = true;
    }

    @Override
    public void disable() {
        enabled = false;
    }

    private void onWorldChange(ServerPlayer player, ServerLevel destination) {
        try {
            // Fabric's worlds are known by their dimension id, such as minecraft:the_nether.
            String world = worldAliasSettings.getAlias(destination.dimension().location().toString());
            String gameMode = player.gameMode.getGameModeForPlayer().name();
            // Only a player with a cached session gets the state change; without one, the world
            // name below is still stored.
            SessionCache.getCachedSession(player.getUUID()).ifPresent(session -> session.changeState(world, gameMode, System.currentTimeMillis()));
            dbSystem.getDatabase().executeTransaction(Transactions.storeWorldName(serverInfo.getServerUUID(), world));
        } catch (Exception e) {
            // Everything from the alias lookup to the transaction call is covered, so a failure is
            // logged instead of reaching Fabric's event dispatch.
            errorLogger.error(e);
        }
    }
}
