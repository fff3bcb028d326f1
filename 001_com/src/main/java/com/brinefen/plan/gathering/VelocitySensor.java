package com.brinefen.plan.gathering;

import com.brinefen.plan.PlanVelocity;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class VelocitySensor implements ServerSensor<Object> {

    private final PlanVelocity planVelocity;

    @Inject
    public VelocitySensor(PlanVelocity planVelocity) {
        this.planVelocity = planVelocity;
    }
}
