// Stand-in for the Velocity proxy API, which cannot be had here: only what the plugin calls.
package com.velocitypowered.api.event.connection;

import com.velocitypowered.api.proxy.Player;

public record DisconnectEvent(Player getPlayer) {
}
