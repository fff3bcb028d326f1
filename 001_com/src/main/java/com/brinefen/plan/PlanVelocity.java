package com.brinefen.plan;

import com.brinefen.plan.commands.use.ColorScheme;
import com.velocitypowered.api.proxy.ProxyServer;

/**
 * The Velocity start class.
 */
public class PlanVelocity implements PlanPlugin {

    private final ProxyServer proxy;

    public PlanVelocity(ProxyServer proxy) {
        this.proxy = proxy;
    }

    public ProxyServer getProxy() {
        return proxy;
    }

    @Override
    public ColorScheme getColorScheme() {
        throw new UnsupportedOperationException("Command colors wait for the config of the start issue");
    }
}
