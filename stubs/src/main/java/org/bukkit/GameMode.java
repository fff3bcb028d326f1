// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit;

public enum GameMode {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR
}
