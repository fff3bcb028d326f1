// Stand-in for the Velocity proxy API, which cannot be had here: only what the plugin calls.
package com.velocitypowered.api.event;

public interface EventManager {

    void register(Object plugin, Object listener);

    void unregisterListener(Object plugin, Object listener);

    void unregisterListeners(Object plugin);
}
