/*
 * Connects a Nukkit server to the shared ping counter. Join events start tracking each player, and
 * quit events store their collected readings and then drop them. The value sampled is Nukkit's own
 * ping figure for each player.
 */
package com.brinefen.plan.gathering.timed;

import cn.nukkit.Player;
import cn.nukkit.event.EventHandler;
import cn.nukkit.event.EventPriority;
import cn.nukkit.event.Listener;
import cn.nukkit.event.player.PlayerJoinEvent;
import cn.nukkit.event.player.PlayerQuitEvent;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import net.prinenix.plugin.server.Listeners;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class NukkitPingCounter extends PingCounter<Player> implements Listener {

    @Inject
    public NukkitPingCounter(Listeners listeners, PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo) {
        super(listeners, config, dbSystem, serverInfo);
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onJoin(PlayerJoinEvent event) {
        // MONITOR priority makes this handler run after the other listeners have handled the join.
        addPlayer(event.getPlayer().getUniqueId(), event.getPlayer());
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onQuit(PlayerQuitEvent event) {
        removePlayer(event.getPlayer().getUniqueId());
    }

    @Override
    protected int getPing(Player player) {
        // The value is taken as Nukkit reports it and recorded unchanged.
        return player.getPing();
    }
}
