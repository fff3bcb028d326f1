// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.event.player;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;

/**
 * Fired before the player's game mode changes.
 */
public class PlayerGameModeChangeEvent extends PlayerEvent {

    private final GameMode newGameMode;

    /**
     * Not cancellable here, unlike Bukkit's event.
     */
    public PlayerGameModeChangeEvent(Player player, GameMode newGameMode) {
        super(player);
        this.newGameMode = newGameMode;
    }

    public GameMode getNewGameMode() {
        return newGameMode;
    }
}
