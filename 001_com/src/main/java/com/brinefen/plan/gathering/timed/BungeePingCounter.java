/*
 * Connects a BungeeCord proxy to the shared ping counter. A post-login event starts tracking the
 * player, and their join time is set to now. A disconnect event stores the readings collected for
 * that player and then drops them. The value sampled every two seconds is the proxy's own ping
 * figure for each player.
 */
package com.brinefen.plan.gathering.timed;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.event.PlayerDisconnectEvent;
import net.md_5.bungee.api.event.PostLoginEvent;
import net.md_5.bungee.api.plugin.Listener;
import net.md_5.bungee.event.EventHandler;
import net.md_5.bungee.event.EventPriority;
import net.prinenix.plugin.server.Listeners;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class BungeePingCounter extends PingCounter<ProxiedPlayer> implements Listener {

    @Inject
    public BungeePingCounter(Listeners listeners, PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo) {
        super(listeners, config, dbSystem, serverInfo);
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onPostLogin(PostLoginEvent event) {
        // HIGHEST priority makes this handler one of the last to run, so tracking begins after
        // other plugins have handled the login.
        addPlayer(event.getPlayer().getUniqueId(), event.getPlayer());
    }

    @EventHandler(priority = EventPriority.HIGHEST)
    public void onDisconnect(PlayerDisconnectEvent event) {
        // A player who was never added is ignored, so nothing is stored for them.
        removePlayer(event.getPlayer().getUniqueId());
    }

    @Override
    protected int getPing(ProxiedPlayer player) {
        return player.getPing();
    }
}
