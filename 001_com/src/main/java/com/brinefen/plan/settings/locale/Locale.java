/*
 * Holds the current language lines, which are replaced in place on load; a lookup for an unknown
 * key returns the key itself.
 */
package com.brinefen.plan.settings.locale;

import java.util.HashMap;
import java.util.Map;

/**
 * The lines of the chosen language, by key; a missing line shows its key.
 */
public class Locale {

    private final Map<String, String> lines = new HashMap<>();

    public void load(Map<String, String> newLines) {
        lines.clear();
        lines.putAll(newLines);
    }

    public Map<String, String> getLines() {
        // The live map, not a copy, so later loads show through and changes made by the caller
        // reach the lookups.
        return lines;
    }

    public String getString(String key) {
        return lines.getOrDefault(key, key);
    }
}
