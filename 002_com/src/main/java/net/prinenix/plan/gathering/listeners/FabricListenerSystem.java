/*
 * Gathers the six Fabric event listeners by injection and hands them, together with the platform's
 * Listeners, to the shared listener-system base class in a fixed order: player online, chat, game
 * mode, world change, death, then AFK.
 */
package net.prinenix.plan.gathering.listeners;

import com.brinefen.plan.gathering.listeners.ListenerSystem;
import net.prinenix.plan.gathering.listeners.fabric.ChatListener;
import net.prinenix.plan.gathering.listeners.fabric.DeathEventListener;
import net.prinenix.plan.gathering.listeners.fabric.GameModeChangeListener;
import net.prinenix.plan.gathering.listeners.fabric.PlayerOnlineListener;
import net.prinenix.plan.gathering.listeners.fabric.WorldChangeListener;
import net.prinenix.plan.gathering.listeners.fabric.FabricAFKListener;
import net.prinenix.plugin.server.Listeners;

import plan.javax.inject.Inject;

/**
 * Carries no singleton scope, unlike the listeners it holds, so separate instances would still
 * share the same listener singletons.
 */
public class FabricListenerSystem extends ListenerSystem {

    private final ChatListener chatListener;
    private final DeathEventListener deathEventListener;
    private final FabricAFKListener fabricAFKListener;
    private final GameModeChangeListener gameModeChangeListener;
    private final PlayerOnlineListener playerOnlineListener;
    private final WorldChangeListener worldChangeListener;
    private final Listeners listeners;

    @Inject
    public FabricListenerSystem(ChatListener chatListener, DeathEventListener deathEventListener, FabricAFKListener fabricAFKListener, GameModeChangeListener gameModeChangeListener, PlayerOnlineListener playerOnlineListener, WorldChangeListener worldChangeListener, Listeners listeners) {
        // The superclass takes the listeners in its own parameter order, which differs from this
        // constructor's. The fields hold the same instances it receives.
        super(listeners, playerOnlineListener, chatListener, gameModeChangeListener, worldChangeListener, deathEventListener, fabricAFKListener);
        this.chatListener = chatListener;
        this.deathEventListener = deathEventListener;
        this.fabricAFKListener = fabricAFKListener;
        this.gameModeChangeListener = gameModeChangeListener;
        this.playerOnlineListener = playerOnlineListener;
        this.worldChangeListener = worldChangeListener;
        this.listeners = listeners;
    }
}
