package net.prinenix.plugin.velocity;

import net.prinenix.plugin.server.PluginLogger;

import java.util.logging.Level;
import java.util.logging.Logger;

public class VelocityPluginLogger implements PluginLogger {

    private final Logger logger;

    public VelocityPluginLogger(Logger logger) {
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

    @Override
    public void error(String message, Throwable cause) {
        logger.log(Level.SEVERE, message, cause);
    }
}
