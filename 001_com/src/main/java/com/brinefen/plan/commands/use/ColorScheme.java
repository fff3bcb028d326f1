/*
 * Holds three color-code strings that are fixed at construction. Command handlers put them before
 * parts of their messages: the main color for headers and labels, and the tertiary and secondary
 * colors for list details, as in onServers.
 */
package com.brinefen.plan.commands.use;

/**
 * The main, secondary and tertiary colors of command output.
 */
public class ColorScheme {

    private final String mainColor;
    private final String secondaryColor;
    private final String tertiaryColor;

    public ColorScheme(String mainColor, String secondaryColor, String tertiaryColor) {
        this.mainColor = mainColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }

    public String getMainColor() {
        return mainColor;
    }

    public String getSecondaryColor() {
        return secondaryColor;
    }

    public String getTertiaryColor() {
        return tertiaryColor;
    }
}
