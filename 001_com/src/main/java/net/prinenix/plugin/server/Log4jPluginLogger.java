/*
 * Forwards each level to the matching log4j method, so warn and error keep their levels and the
 * two-argument error passes its throwable on with the message.
 */
package net.prinenix.plugin.server;

import org.apache.logging.log4j.Logger;

/**
 * Logs through a log4j logger, as Sponge and Fabric give plugins.
 */
public class Log4jPluginLogger implements PluginLogger {

    private final Logger logger;

    public Log4jPluginLogger(Logger logger) {
        this.logger = logger;
    }

    @Override
    public void info(String message) {
        logger.info(message);
    }

    @Override
    public void warn(String message) {
        logger.warn(message);
    }

    @Override
    public void error(String message) {
        logger.error(message);
    }

    @Override
    public void error(String message, Throwable cause) {
        logger.error(message, cause);
    }
}
