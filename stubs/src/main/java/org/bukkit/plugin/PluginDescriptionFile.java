// Stand-in for the Bukkit server API, which cannot be had here: only what the plugin calls.
package org.bukkit.plugin;

import org.yaml.snakeyaml.Yaml;

import java.io.InputStream;
import java.util.Map;

/**
 * A plugin's plugin.yml.
 */
public final class PluginDescriptionFile {

    private final String name;
    private final String main;
    private final String version;
    private final Map<String, Map<String, Object>> commands;

    @SuppressWarnings("unchecked")
    public PluginDescriptionFile(InputStream stream) {
        // Missing fields are not checked here; Bukkit throws InvalidDescriptionException when
        // name, main or version is absent.
        Map<String, Object> yaml = new Yaml().load(stream);
        name = (String) yaml.get("name");
        main = (String) yaml.get("main");
        // A version such as 5.8 reads as a number.
        version = String.valueOf(yaml.get("version"));
        commands = (Map<String, Map<String, Object>>) yaml.getOrDefault("commands", Map.of());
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

    public String getFullName() {
        return name + " v" + version;
    }

    public Map<String, Map<String, Object>> getCommands() {
        return commands;
    }
}
