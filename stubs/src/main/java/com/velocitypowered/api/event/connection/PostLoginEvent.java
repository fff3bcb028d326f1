// Stand-in for the Velocity proxy API, which cannot be had here: only what the plugin calls.
package com.velocitypowered.api.event.connection;

import com.velocitypowered.api.proxy.Player;

// The player has logged in to the proxy, before connecting to a backend server.
public record PostLoginEvent(Player getPlayer) {
}
