package com.brinefen.plan.gathering;

import com.brinefen.plan.PlanBungee;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class BungeeSensor implements ServerSensor<Object> {

    private final PlanBungee planBungee;

    @Inject
    public BungeeSensor(PlanBungee planBungee) {
        this.planBungee = planBungee;
    }
}
