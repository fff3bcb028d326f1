/*
 * Holds the host's ServerSensor, injected as a singleton; it offers no methods of its own.
 */
package com.brinefen.plan.gathering;


import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class GatheringUtilities {

    private final ServerSensor<?> sensor;

    @Inject
    public GatheringUtilities(ServerSensor<?> sensor) {
        this.sensor = sensor;
    }
}
