// Stand-in for the Velocity proxy API, which cannot be had here: only what the plugin calls.
package com.velocitypowered.api.proxy;

import com.velocitypowered.api.command.CommandManager;
import com.velocitypowered.api.event.EventManager;
import com.velocitypowered.api.plugin.PluginManager;
import com.velocitypowered.api.proxy.config.ProxyConfig;
import com.velocitypowered.api.scheduler.Scheduler;
import com.velocitypowered.api.util.ProxyVersion;

import java.net.InetSocketAddress;

public interface ProxyServer {

    InetSocketAddress getBoundAddress();

    ProxyVersion getVersion();

    ProxyConfig getConfiguration();

    Scheduler getScheduler();

    EventManager getEventManager();

    CommandManager getCommandManager();

    PluginManager getPluginManager();

    int getPlayerCount();
}
