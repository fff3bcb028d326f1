/*
 * Builds the Nukkit set of gathering listeners: online state, chat nicknames, game mode, world
 * changes, deaths and AFK. The set is handed to ListenerSystem, which registers every one of them
 * on enable and unregisters them together on disable. Registration depends only on the list passed
 * to the superclass, not on the fields this class keeps.
 */
package com.brinefen.plan.gathering.listeners;

import com.brinefen.plan.gathering.listeners.nukkit.ChatListener;
import com.brinefen.plan.gathering.listeners.nukkit.DeathEventListener;
import com.brinefen.plan.gathering.listeners.nukkit.GameModeChangeListener;
import com.brinefen.plan.gathering.listeners.nukkit.NukkitAFKListener;
import com.brinefen.plan.gathering.listeners.nukkit.PlayerOnlineListener;
import com.brinefen.plan.gathering.listeners.nukkit.WorldChangeListener;
import net.prinenix.plugin.server.Listeners;

import plan.javax.inject.Inject;

public class NukkitListenerSystem extends ListenerSystem {

    private final Listeners listeners;
    private final Status status;
    private final PlayerOnlineListener playerOnlineListener;
    private final ChatListener chatListener;
    private final GameModeChangeListener gameModeChangeListener;
    private final WorldChangeListener worldChangeListener;
    private final DeathEventListener deathEventListener;
    private final NukkitAFKListener nukkitAFKListener;

    @Inject
    public NukkitListenerSystem(Listeners listeners, Status status, PlayerOnlineListener playerOnlineListener, ChatListener chatListener, GameModeChangeListener gameModeChangeListener, WorldChangeListener worldChangeListener, DeathEventListener deathEventListener, NukkitAFKListener nukkitAFKListener) {
        // Only the six listeners named in this call reach enable(). A new Nukkit listener must be
        // added here, because storing it in a field alone would never register it.
        super(listeners, playerOnlineListener, chatListener, gameModeChangeListener, worldChangeListener, deathEventListener, nukkitAFKListener);
        this.listeners = listeners;
        this.status = status;
        this.playerOnlineListener = playerOnlineListener;
        this.chatListener = chatListener;
        this.gameModeChangeListener = gameModeChangeListener;
        this.worldChangeListener = worldChangeListener;
        this.deathEventListener = deathEventListener;
        this.nukkitAFKListener = nukkitAFKListener;
    }
}
