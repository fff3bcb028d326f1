/*
 * Registers the Velocity proxy's online listener through ListenerSystem. The @Singleton scope
 * gives the injector one instance, so enable and disable act on the same listener list.
 */
package com.brinefen.plan.gathering.listeners;

import com.brinefen.plan.gathering.listeners.velocity.PlayerOnlineListener;
import net.prinenix.plugin.server.Listeners;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class VelocityListenerSystem extends ListenerSystem {

    private final Listeners listeners;
    private final PlayerOnlineListener playerOnlineListener;

    @Inject
    public VelocityListenerSystem(Listeners listeners, PlayerOnlineListener playerOnlineListener) {
        super(listeners, playerOnlineListener);
        this.listeners = listeners;
        this.playerOnlineListener = playerOnlineListener;
    }
}
