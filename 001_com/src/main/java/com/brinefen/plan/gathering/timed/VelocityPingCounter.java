/*
 * Connects a Velocity proxy to the shared ping counter. Post-login starts tracking a player, and
 * disconnect stores their readings and drops them. Velocity's ping figure is the sampled value.
 * The @Subscribe handlers take effect once the base class's register call has registered this
 * object.
 */
package com.brinefen.plan.gathering.timed;

import com.brinefen.plan.PlanVelocity;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.connection.DisconnectEvent;
import com.velocitypowered.api.event.connection.PostLoginEvent;
import com.velocitypowered.api.proxy.Player;
import net.prinenix.plugin.server.Listeners;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class VelocityPingCounter extends PingCounter<Player> {

    // The component passes the plugin too; the players come with the events.
    @Inject
    public VelocityPingCounter(Listeners listeners, PlanVelocity planVelocity, PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo) {
        super(listeners, config, dbSystem, serverInfo);
    }

    @Subscribe
    public void onPostLogin(PostLoginEvent event) {
        // Tracking starts at post-login, so the join delay is counted from there.
        addPlayer(event.getPlayer().getUniqueId(), event.getPlayer());
    }

    @Subscribe
    public void onDisconnect(DisconnectEvent event) {
        removePlayer(event.getPlayer().getUniqueId());
    }

    @Override
    protected int getPing(Player player) {
        // Velocity reports ping as a long, which is narrowed to fit the base class's int readings.
        return (int) player.getPing();
    }
}
