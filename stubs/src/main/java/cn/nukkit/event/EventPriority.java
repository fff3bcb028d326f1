// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin calls.
package cn.nukkit.event;

/**
 * The order handlers are called in: LOWEST first, MONITOR last.
 */
public enum EventPriority {
    LOWEST, LOW, NORMAL, HIGH, HIGHEST, MONITOR
}
