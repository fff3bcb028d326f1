// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.OfflinePlayer;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

import java.net.InetSocketAddress;

public interface Player extends LivingEntity, OfflinePlayer, CommandSender {

    String getDisplayName();

    InetSocketAddress getAddress();

    World getWorld();

    GameMode getGameMode();

    PlayerInventory getInventory();

    /**
     * The player's latency in milliseconds.
     */
    int getPing();
}
