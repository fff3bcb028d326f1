// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.event.player;

import cn.nukkit.Player;
import cn.nukkit.event.HandlerList;

/**
 * Fired before the player's game mode changes.
 */
public class PlayerGameModeChangeEvent extends PlayerEvent {

    private static final HandlerList handlers = new HandlerList();

    public static HandlerList getHandlers() {
        return handlers;
    }

    private final int newGamemode;

    public PlayerGameModeChangeEvent(Player player, int newGamemode) {
        super(player);
        this.newGamemode = newGamemode;
    }

    public int getNewGamemode() {
        return newGamemode;
    }
}
