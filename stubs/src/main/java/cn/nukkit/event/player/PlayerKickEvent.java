// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.event.player;

import cn.nukkit.Player;
import cn.nukkit.event.HandlerList;

/**
 * Fired before a player is kicked, also when the server refuses their login; their quit follows.
 */
public class PlayerKickEvent extends PlayerEvent {

    private static final HandlerList handlers = new HandlerList();

    public static HandlerList getHandlers() {
        return handlers;
    }

    public enum Reason {
        KICKED_BY_ADMIN, NAME_BANNED, NOT_WHITELISTED
    }

    private final Reason reason;

    public PlayerKickEvent(Player player, Reason reason) {
        super(player);
        this.reason = reason;
    }

    public Reason getReasonEnum() {
        return reason;
    }
}
