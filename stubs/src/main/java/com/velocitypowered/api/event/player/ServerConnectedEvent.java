// Stand-in for the Velocity proxy API, which cannot be had here: only what the plugin calls.
package com.velocitypowered.api.event.player;

import com.velocitypowered.api.proxy.Player;
import com.velocitypowered.api.proxy.server.RegisteredServer;

// The player is now connected to this backend server: the first one after login, or the one they switched to.
public record ServerConnectedEvent(Player getPlayer, RegisteredServer getServer) {
}
