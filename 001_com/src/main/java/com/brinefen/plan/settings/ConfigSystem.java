package com.brinefen.plan.settings;

/**
 * Reads the config and theme on enable; one form per platform.
 */
public abstract class ConfigSystem {
}
