// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit;

/**
 * A few of the item types; the stand-in host hands out only these.
 */
public enum Material {
    AIR, DIAMOND_SWORD, IRON_SWORD, BOW, TRIDENT
}
