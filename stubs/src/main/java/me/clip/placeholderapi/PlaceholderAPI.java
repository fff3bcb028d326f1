// Stand-in for PlaceholderAPI, the Bukkit plugin that other plugins' placeholders go through, which cannot be had here:
// only what the plugin and the host call.
package me.clip.placeholderapi;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;
import org.bukkit.OfflinePlayer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PlaceholderAPI {

    // %identifier_params%: the expansion registered under the identifier answers the params.
    private static final Pattern PLACEHOLDER = Pattern.compile("%([^%_]+)_([^%]+)%");
    private static final Map<String, PlaceholderExpansion> EXPANSIONS = new ConcurrentHashMap<>();

    private PlaceholderAPI() {
    }

    /**
     * How an expansion's register() reaches the registry; an expansion of the same identifier is replaced.
     */
    public static boolean registerExpansion(PlaceholderExpansion expansion) {
        EXPANSIONS.put(expansion.getIdentifier().toLowerCase(), expansion);
        // Always true here; PlaceholderAPI can refuse an expansion, for one whose canRegister() is
        // false.
        return true;
    }

    /**
     * The text with each placeholder replaced by its expansion's answer for the player (null for none); a placeholder
     * that no expansion answers stays as it was.
     */
    public static String setPlaceholders(OfflinePlayer player, String text) {
        return PLACEHOLDER.matcher(text).replaceAll(match -> {
            PlaceholderExpansion expansion = EXPANSIONS.get(match.group(1).toLowerCase());
            String value = expansion == null ? null : expansion.onRequest(player, match.group(2));
            return Matcher.quoteReplacement(value == null ? match.group() : value);
        });
    }
}
