package net.prinenix.plugin.sponge;

import net.prinenix.plugin.server.PluginLogger;
import org.apache.logging.log4j.Logger;

public class SpongePluginLogger implements PluginLogger {

    private final Logger logger;

    public SpongePluginLogger(Logger logger) {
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
