// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin calls.
package cn.nukkit.event.player;

import cn.nukkit.Player;
import cn.nukkit.event.Event;

public abstract class PlayerEvent extends Event {

    private final Player player;

    protected PlayerEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}
