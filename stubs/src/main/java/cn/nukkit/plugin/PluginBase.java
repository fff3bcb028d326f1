// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin calls.
package cn.nukkit.plugin;

import cn.nukkit.Server;

/**
 * A Nukkit plugin's main class; the server hands itself in before enabling it.
 */
public abstract class PluginBase {

    private Server server;

    public void init(Server server) {
        this.server = server;
    }

    public Server getServer() {
        return server;
    }
}
