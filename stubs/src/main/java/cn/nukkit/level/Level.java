// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin calls.
package cn.nukkit.level;

public interface Level {

    String getName();
}
