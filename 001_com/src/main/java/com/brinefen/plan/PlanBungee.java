/*
 * Starts the system on BungeeCord when the proxy enables the plugin, then registers /plan with the
 * proxy's plugin manager through a BungeeCommand adapter. No shutdown save runs on this platform;
 * onDisable only stops the system.
 */
package com.brinefen.plan;

import net.prinenix.plugin.JarPluginInformation;
import net.prinenix.plugin.bungee.BungeeRunnableFactory;
import net.prinenix.plugin.bungee.BungeeListeners;
import net.prinenix.plugin.server.JavaUtilPluginLogger;
import net.prinenix.plugin.PlatformLayer;
import com.brinefen.plan.commands.BungeeCommand;
import net.md_5.bungee.api.plugin.Plugin;

/**
 * The BungeeCord start class, named in bungee.yml.
 */
public class PlanBungee extends Plugin implements PlanPlugin {

    private PlanBungeeComponent component;
    private PlanSystem system;

    @Override
    public void onEnable() {
        component = DaggerPlanBungeeComponent.builder()
                .plan(this)
                .abstractionLayer(new PlatformLayer(new JavaUtilPluginLogger(getLogger()), new BungeeListeners(this),
                        new BungeeRunnableFactory(this), new JarPluginInformation(getDataFolder(), this::getResourceAsStream)))
                .build();
        // Assigned before enable is called, so onDisable can stop whatever part of the system did
        // start.
        system = component.system();
        system.enable();
        // Built after enable, once the config that the command reads its colors from has been
        // loaded.
        getProxy().getPluginManager().registerCommand(this, new BungeeCommand(component.planCommand()));
    }

    @Override
    public void onDisable() {
        // The proxy disables every plugin it loaded, also one whose enable failed before the system existed.
        if (system != null) system.disable();
    }

    @Override
    public PlanSystem getSystem() {
        return system;
    }
}
