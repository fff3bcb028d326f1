/*
 * Connects a Sponge server to the shared ping counter. Join starts tracking a player, and
 * disconnect stores their readings and drops them. The sampled value is the latency of the
 * player's connection.
 */
package com.brinefen.plan.gathering.timed;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import net.prinenix.plugin.server.Listeners;
import org.spongepowered.api.entity.living.player.server.ServerPlayer;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.Order;
import org.spongepowered.api.event.network.ServerSideConnectionEvent;

import plan.javax.inject.Inject;

public class SpongePingCounter extends PingCounter<ServerPlayer> {

    @Inject
    public SpongePingCounter(Listeners listeners, PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo) {
        super(listeners, config, dbSystem, serverInfo);
    }

    /**
     * POST order makes this listener run after the others that handle the join.
     */
    @Listener(order = Order.POST)
    public void onJoin(ServerSideConnectionEvent.Join event) {
        addPlayer(event.player().uniqueId(), event.player());
    }

    @Listener(order = Order.POST)
    public void onLeave(ServerSideConnectionEvent.Disconnect event) {
        removePlayer(event.player().uniqueId());
    }

    @Override
    protected int getPing(ServerPlayer player) {
        // The latency is read again from the player's connection on every two-second sample.
        return player.connection().latency();
    }
}
