// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.event;

/**
 * The order handlers of one event are called in, lowest first.
 */
public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
