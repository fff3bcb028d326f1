/*
 * Reads figures from a BungeeCord proxy through the plugin's proxy handle; a proxy has no worlds,
 * so it keeps ServerSensor's defaults: no worlds, no bans, and the world counts throw.
 */
package com.brinefen.plan.gathering;

import com.brinefen.plan.PlanBungee;

import net.md_5.bungee.api.plugin.Plugin;

import java.util.Map;
import java.util.stream.Collectors;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class BungeeSensor implements ServerSensor<Object> {

    private final PlanBungee planBungee;

    @Inject
    public BungeeSensor(PlanBungee planBungee) {
        this.planBungee = planBungee;
    }

    @Override
    public int getOnlinePlayerCount() {
        return planBungee.getProxy().getOnlineCount();
    }

    @Override
    public Map<String, String> getInstalledPlugins() {
        // Keyed by each description's name; a repeated name makes toMap throw.
        return planBungee.getProxy().getPluginManager().getPlugins().stream().map(Plugin::getDescription)
                .collect(Collectors.toMap(description -> description.getName(), description -> description.getVersion()));
    }
}
