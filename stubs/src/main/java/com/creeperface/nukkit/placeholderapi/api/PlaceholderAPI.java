// Stand-in for Nukkit's PlaceholderAPI plugin, which cannot be had here: only what the plugin and the host call.
package com.creeperface.nukkit.placeholderapi.api;

import cn.nukkit.Player;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PlaceholderAPI {

    private static final PlaceholderAPI INSTANCE = new PlaceholderAPI();
    // %name% or %name<parameter>%
    private static final Pattern PLACEHOLDER = Pattern.compile("%([^%<>]+)(?:<([^%<>]*)>)?%");

    private final Map<String, BiFunction<Player, PlaceholderParameters, ?>> placeholders = new ConcurrentHashMap<>();

    private PlaceholderAPI() {
    }

    public static PlaceholderAPI getInstance() {
        return INSTANCE;
    }

    /**
     * A placeholder whose value depends on the player who sees it.
     */
    public <T> void visitorSensitivePlaceholder(String name, BiFunction<Player, PlaceholderParameters, T> loader) {
        placeholders.put(name, loader);
    }

    /**
     * The input with each placeholder replaced by its value for the visitor (null for none); an unknown placeholder,
     * or one without a value, stays as it was.
     */
    public String translateString(String input, Player visitor) {
        return PLACEHOLDER.matcher(input).replaceAll(match -> {
            BiFunction<Player, PlaceholderParameters, ?> loader = placeholders.get(match.group(1));
            Object value = loader == null ? null : loader.apply(visitor, new PlaceholderParameters(match.group(2)));
            return Matcher.quoteReplacement(value == null ? match.group() : value.toString());
        });
    }
}
