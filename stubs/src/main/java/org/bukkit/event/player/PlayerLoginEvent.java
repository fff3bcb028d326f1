// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

import java.net.InetAddress;

/**
 * A player logging in, before they join; the server may refuse them.
 */
public class PlayerLoginEvent extends PlayerEvent {

    private final String hostname;
    private final InetAddress address;
    /**
     * Fixed here; in Bukkit a listener can change it with disallow or setResult.
     */
    private final Result result;

    public PlayerLoginEvent(Player player, String hostname, InetAddress address, Result result) {
        super(player);
        this.hostname = hostname;
        this.address = address;
        this.result = result;
    }

    /**
     * The address the player connected to the server through.
     */
    public String getHostname() {
        return hostname;
    }

    public InetAddress getAddress() {
        return address;
    }

    public Result getResult() {
        return result;
    }

    public enum Result {
        ALLOWED, KICK_FULL, KICK_BANNED, KICK_WHITELIST, KICK_OTHER
    }
}
