/*
 * Feeds the shared ping counter with Fabric's players. The join event adds each player under their
 * UUID, and the disconnect event removes them by that UUID. getPing reads the latency that
 * Fabric's connection holds for a player. The callbacks are hooked in once and then switched by
 * the enabled flag, as in the other Fabric listeners.
 */
package net.prinenix.plan.gathering.timed;

import com.brinefen.plan.gathering.timed.PingCounter;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.server.level.ServerPlayer;
import net.prinenix.plugin.fabric.FabricListener;
import net.prinenix.plugin.server.Listeners;

import plan.javax.inject.Inject;

public class FabricPingCounter extends PingCounter<ServerPlayer> implements FabricListener {

    private boolean registered;
    private volatile boolean enabled;

    // The component hands over the server too; the join and leave events hand over the players themselves.
    @Inject
    public FabricPingCounter(Listeners listeners, PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo, DedicatedServer dedicatedServer) {
        super(listeners, config, dbSystem, serverInfo);
    }

    @Override
    public void register() {
        if (!registered) {
            ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
                // The player object is kept with its UUID, so removePlayer needs only the UUID.
                if (enabled) addPlayer(handler.getPlayer().getUUID(), handler.getPlayer());
            });
            ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
                if (enabled) removePlayer(handler.getPlayer().getUUID());
            });
            registered = true;
        }
        enabled = true;
    }

    @Override
    public void disable() {
        enabled = false;
    }

    @Override
    protected int getPing(ServerPlayer player) {
        // The connection's latency value is handed to PingCounter unchanged as this player's ping.
        return player.connection.latency();
    }
}
