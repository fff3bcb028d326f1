/*
 * Passes listener registrations from other plugins straight to the platform's Listeners object.
 */
package com.brinefen.plan.settings;

import net.prinenix.plugin.server.Listeners;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ListenerSvc implements ListenerService {

    private final Listeners listeners;

    @Inject
    public ListenerSvc(Listeners listeners) {
        this.listeners = listeners;
    }

    @Override
    public void registerListener(Object listener) {
        // The object is handed on as given; its type is not checked here.
        listeners.registerListener(listener);
    }
}
