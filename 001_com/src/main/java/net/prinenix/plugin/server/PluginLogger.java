package net.prinenix.plugin.server;

public interface PluginLogger {

    void info(String message);

    void warn(String message);

    void error(String message);
}
