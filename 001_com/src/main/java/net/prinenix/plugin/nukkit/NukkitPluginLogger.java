/*
 * Forwards the plugin's log calls to Nukkit's own plugin logger, with warn mapped to its warning
 * method; messages and causes pass through unchanged.
 */
package net.prinenix.plugin.nukkit;

import net.prinenix.plugin.server.PluginLogger;

public class NukkitPluginLogger implements PluginLogger {

    private final cn.nukkit.plugin.PluginLogger logger;

    public NukkitPluginLogger(cn.nukkit.plugin.PluginLogger logger) {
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
        logger.error(message);
    }

    /**
     * Passes the cause along with the message, so Nukkit's logger receives the throwable itself.
     */
    @Override
    public void error(String message, Throwable cause) {
        logger.error(message, cause);
    }
}
