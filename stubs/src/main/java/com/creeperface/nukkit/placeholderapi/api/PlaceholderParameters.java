// Stand-in for Nukkit's PlaceholderAPI plugin, which cannot be had here: only what the plugin and the host call.
package com.creeperface.nukkit.placeholderapi.api;

/**
 * What a placeholder was given in <...> after its name.
 */
public final class PlaceholderParameters {

    private final Parameter single;

    PlaceholderParameters(String value) {
        single = value == null ? null : new Parameter(value);
    }

    /**
     * The one unnamed parameter, or null.
     */
    public Parameter getSingle() {
        return single;
    }

    public static final class Parameter {

        private final String value;

        Parameter(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
