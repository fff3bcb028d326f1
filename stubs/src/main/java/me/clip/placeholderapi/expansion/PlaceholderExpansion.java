// Stand-in for PlaceholderAPI, the Bukkit plugin that other plugins' placeholders go through, which cannot be had here:
// only what the plugin and the host call.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;
import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;

/**
 * A plugin's placeholders under one identifier: %identifier_params%.
 */
public abstract class PlaceholderExpansion {

    public abstract String getIdentifier();

    public abstract String getAuthor();

    public abstract String getVersion();

    /**
     * @param player null when the text is filled in for no player
     * @return null for no value
     */
    public abstract String onRequest(OfflinePlayer player, String params);

    public boolean register() {
        PlaceholderAPI.registerExpansion(this);
        Bukkit.getServer().getLogger().info("[PlaceholderAPI] Successfully registered expansion: " + getIdentifier() + " [" + getVersion() + "]");
        return true;
    }
}
