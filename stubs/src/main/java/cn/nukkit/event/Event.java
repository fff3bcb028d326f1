// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.event;

/**
 * Each concrete event class keeps its own HandlerList, given by its static getHandlers(), as in Nukkit.
 */
public abstract class Event {
}
