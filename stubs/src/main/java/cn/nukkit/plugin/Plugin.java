// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.plugin;

public interface Plugin {

    PluginDescription getDescription();

    void onEnable();

    void onDisable();
}
