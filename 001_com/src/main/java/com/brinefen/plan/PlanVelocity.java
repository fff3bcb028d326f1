package com.brinefen.plan;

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

    private PlanSystem system;

    @Override
    public PlanSystem getSystem() {
        return system;
    }
}
