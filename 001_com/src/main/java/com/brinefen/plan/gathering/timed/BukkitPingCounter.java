/*
 * Keeps the base PingCounter's player list in step with Bukkit joins and quits, and reads each
 * player's ping from Bukkit's own Player.
 */
package com.brinefen.plan.gathering.timed;

import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import net.prinenix.plugin.server.Listeners;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class BukkitPingCounter extends PingCounter<Player> implements Listener {

    @Inject
    public BukkitPingCounter(Listeners listeners, PlanConfig config, DBSystem dbSystem, ServerInfo serverInfo) {
        super(listeners, config, dbSystem, serverInfo);
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onJoin(PlayerJoinEvent event) {
        // Each player is added under their UUID when they join, together with the Player object
        // later passed to getPing.
        addPlayer(event.getPlayer().getUniqueId(), event.getPlayer());
    }

    @EventHandler(priority = EventPriority.MONITOR)
    public void onQuit(PlayerQuitEvent event) {
        // Removal uses the same UUID, so the player is dropped from the list when they quit.
        removePlayer(event.getPlayer().getUniqueId());
    }

    @Override
    protected int getPing(Player player) {
        return player.getPing();
    }
}
