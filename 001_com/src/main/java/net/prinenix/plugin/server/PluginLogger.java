/*
 * The four calls that plugin code logs through, whatever logger the host supplies.
 */
package net.prinenix.plugin.server;

/**
 * The host's logger for this plugin.
 */
public interface PluginLogger {

    void info(String message);

    void warn(String message);

    void error(String message);

    void error(String message, Throwable cause);
}
