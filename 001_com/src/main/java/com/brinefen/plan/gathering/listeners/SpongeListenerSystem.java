/*
 * Builds the Sponge set of listeners for AFK, chat, deaths, game mode changes, online state and
 * world changes. SpongeServerShutdownSave is passed into the same set, so it is registered and
 * unregistered together with the event listeners. ListenerSystem performs the registration on
 * enable and a single bulk removal on disable.
 */
package com.brinefen.plan.gathering.listeners;

import com.brinefen.plan.SpongeServerShutdownSave;
import com.brinefen.plan.gathering.listeners.sponge.PlayerOnlineListener;
import com.brinefen.plan.gathering.listeners.sponge.SpongeAFKListener;
import com.brinefen.plan.gathering.listeners.sponge.SpongeChatListener;
import com.brinefen.plan.gathering.listeners.sponge.SpongeDeathListener;
import com.brinefen.plan.gathering.listeners.sponge.SpongeGMChangeListener;
import com.brinefen.plan.gathering.listeners.sponge.SpongeWorldChangeListener;
import net.prinenix.plugin.server.Listeners;

import plan.javax.inject.Inject;

public class SpongeListenerSystem extends ListenerSystem {

    private final Listeners listeners;
    private final SpongeAFKListener spongeAFKListener;
    private final SpongeChatListener spongeChatListener;
    private final SpongeDeathListener spongeDeathListener;
    private final SpongeGMChangeListener spongeGMChangeListener;
    private final PlayerOnlineListener playerOnlineListener;
    private final SpongeWorldChangeListener spongeWorldChangeListener;
    private final SpongeServerShutdownSave spongeServerShutdownSave;

    @Inject
    public SpongeListenerSystem(Listeners listeners, SpongeAFKListener spongeAFKListener, SpongeChatListener spongeChatListener, SpongeDeathListener spongeDeathListener, SpongeGMChangeListener spongeGMChangeListener, PlayerOnlineListener playerOnlineListener, SpongeWorldChangeListener spongeWorldChangeListener, SpongeServerShutdownSave spongeServerShutdownSave) {
        // The order of this list is the order of registration. SpongeServerShutdownSave is
        // included here, which lets it receive events like the others. Any listener left out of
        // this call is never registered, even if it is stored in a field below.
        super(listeners, spongeAFKListener, spongeChatListener, spongeDeathListener, spongeGMChangeListener, playerOnlineListener,
                spongeWorldChangeListener, spongeServerShutdownSave);
        this.listeners = listeners;
        this.spongeAFKListener = spongeAFKListener;
        this.spongeChatListener = spongeChatListener;
        this.spongeDeathListener = spongeDeathListener;
        this.spongeGMChangeListener = spongeGMChangeListener;
        this.playerOnlineListener = playerOnlineListener;
        this.spongeWorldChangeListener = spongeWorldChangeListener;
        this.spongeServerShutdownSave = spongeServerShutdownSave;
    }
}
