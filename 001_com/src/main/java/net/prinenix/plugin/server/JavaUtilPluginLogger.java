/*
 * Maps the plugin's log levels onto java.util.logging: info to INFO, warn to WARNING, and both
 * error forms to SEVERE.
 */
package net.prinenix.plugin.server;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Logs through a java.util.logging logger, as Bukkit, BungeeCord and Velocity give plugins.
 */
public class JavaUtilPluginLogger implements PluginLogger {

    private final Logger logger;

    public JavaUtilPluginLogger(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void info(String message) {
        logger.info(message);
    }

    @Override
    public void warn(String message) {
        logger.warning(message);
    }

    @Override
    public void error(String message) {
        logger.severe(message);
    }

    /**
     * log(Level, String, Throwable) attaches the cause to the log record, so handlers can print
     * its stack trace alongside the message.
     */
    @Override
    public void error(String message, Throwable cause) {
        logger.log(Level.SEVERE, message, cause);
    }
}
