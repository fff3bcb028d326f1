// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin calls.
package cn.nukkit.event;

/**
 * Marks a class whose methods handle events.
 */
public interface Listener {
}
