// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerMoveEvent extends PlayerEvent {

    /**
     * No from or to location, unlike Bukkit.
     */
    public PlayerMoveEvent(Player player) {
        super(player);
    }
}
