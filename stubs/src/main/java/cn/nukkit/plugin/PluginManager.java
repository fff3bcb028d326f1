// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin calls.
package cn.nukkit.plugin;

import cn.nukkit.event.HandlerList;
import cn.nukkit.event.Listener;

public class PluginManager {

    public void registerEvents(Listener listener, Plugin plugin) {
        HandlerList.register(listener, plugin);
    }
}
