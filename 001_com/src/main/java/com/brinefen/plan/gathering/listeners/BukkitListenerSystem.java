/*
 * Builds the Bukkit platform's listener system. The Listeners and the six Bukkit listeners go to
 * the ListenerSystem constructor, and the class keeps its own references to each of them. The
 * Status dependency is kept in a field and is not passed to ListenerSystem.
 */
package com.brinefen.plan.gathering.listeners;

import com.brinefen.plan.gathering.listeners.bukkit.BukkitAFKListener;
import com.brinefen.plan.gathering.listeners.bukkit.ChatListener;
import com.brinefen.plan.gathering.listeners.bukkit.DeathEventListener;
import com.brinefen.plan.gathering.listeners.bukkit.GameModeChangeListener;
import com.brinefen.plan.gathering.listeners.bukkit.PlayerOnlineListener;
import com.brinefen.plan.gathering.listeners.bukkit.WorldChangeListener;
import net.prinenix.plugin.server.Listeners;

import plan.javax.inject.Inject;

public class BukkitListenerSystem extends ListenerSystem {

    private final Listeners listeners;
    private final Status status;
    private final PlayerOnlineListener playerOnlineListener;
    private final ChatListener chatListener;
    private final GameModeChangeListener gameModeChangeListener;
    private final WorldChangeListener worldChangeListener;
    private final DeathEventListener deathEventListener;
    private final BukkitAFKListener bukkitAFKListener;

    @Inject
    public BukkitListenerSystem(Listeners listeners, Status status, PlayerOnlineListener playerOnlineListener, ChatListener chatListener, GameModeChangeListener gameModeChangeListener, WorldChangeListener worldChangeListener, DeathEventListener deathEventListener, BukkitAFKListener bukkitAFKListener) {
        // The six listeners are passed to ListenerSystem in this order, after Listeners.
        super(listeners, playerOnlineListener, chatListener, gameModeChangeListener, worldChangeListener, deathEventListener, bukkitAFKListener);
        this.listeners = listeners;
        this.status = status;
        this.playerOnlineListener = playerOnlineListener;
        this.chatListener = chatListener;
        this.gameModeChangeListener = gameModeChangeListener;
        this.worldChangeListener = worldChangeListener;
        this.deathEventListener = deathEventListener;
        this.bukkitAFKListener = bukkitAFKListener;
    }
}
