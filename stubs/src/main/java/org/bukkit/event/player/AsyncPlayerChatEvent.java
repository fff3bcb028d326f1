// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class AsyncPlayerChatEvent extends PlayerEvent {

    /**
     * Fixed here; Bukkit lets a listener change the message with setMessage.
     */
    private final String message;

    public AsyncPlayerChatEvent(Player player, String message) {
        super(player);
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
