/*
 * Registers the BungeeCord proxy's single listener, which handles join, server switch and leave,
 * through the shared ListenerSystem. That listener is registered on enable and removed with all
 * others on disable.
 */
package com.brinefen.plan.gathering.listeners;

import com.brinefen.plan.gathering.listeners.bungee.PlayerOnlineListener;
import net.prinenix.plugin.server.Listeners;

import plan.javax.inject.Inject;

public class BungeeListenerSystem extends ListenerSystem {

    private final Listeners listeners;
    private final PlayerOnlineListener playerOnlineListener;

    @Inject
    public BungeeListenerSystem(Listeners listeners, PlayerOnlineListener playerOnlineListener) {
        super(listeners, playerOnlineListener);
        this.listeners = listeners;
        this.playerOnlineListener = playerOnlineListener;
    }
}
