// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin and the host call.
package cn.nukkit.plugin;

import java.util.Map;

/**
 * The plugin's nukkit.yml.
 */
public class PluginDescription {

    private final String name;
    private final String main;
    private final String version;

    public PluginDescription(Map<String, Object> yamlMap) {
        // Nukkit puts underscores for spaces in plugin names.
        name = String.valueOf(yamlMap.get("name")).replace(" ", "_");
        main = String.valueOf(yamlMap.get("main"));
        version = String.valueOf(yamlMap.get("version"));
    }

    public String getName() {
        return name;
    }

    public String getMain() {
        return main;
    }

    public String getVersion() {
        return version;
    }
}
