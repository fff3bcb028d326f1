/*
 * Starts the system on Velocity from proxy events. The proxy constructs the class by injection,
 * nothing is built until ProxyInitializeEvent, and the system stops at ProxyShutdownEvent.
 * Initialization builds the generated graph, enables the system, and then registers /plan through
 * a VelocityCommand adapter. No shutdown save runs on this platform; stopping only disables the
 * subsystems in reverse order.
 */
package com.brinefen.plan;

import net.prinenix.plugin.JarPluginInformation;
import net.prinenix.plugin.velocity.VelocityRunnableFactory;
import net.prinenix.plugin.velocity.VelocityListeners;
import net.prinenix.plugin.server.JavaUtilPluginLogger;
import net.prinenix.plugin.PlatformLayer;
import com.brinefen.plan.commands.PlanCommand;
import com.brinefen.plan.commands.use.VelocityCommand;
import com.google.inject.Inject;
import com.velocitypowered.api.event.Subscribe;
import com.velocitypowered.api.event.proxy.ProxyInitializeEvent;
import com.velocitypowered.api.event.proxy.ProxyShutdownEvent;
import com.velocitypowered.api.plugin.Plugin;
import com.velocitypowered.api.plugin.annotation.DataDirectory;
import com.velocitypowered.api.proxy.ProxyServer;
import net.prinenix.plan.BuildParameters;

import java.nio.file.Path;
import java.util.logging.Logger;

/**
 * The Velocity start class: the proxy injects its constructor and calls the @Subscribe methods.
 */
@Plugin(id = "plan", name = "Plan", version = BuildParameters.VERSION)
public class PlanVelocity implements PlanPlugin {

    /**
     * Source of the event manager, scheduler and command manager used for the platform layer and
     * for registration; also returned by getProxy.
     */
    private final ProxyServer proxy;
    /**
     * The java.util.logging logger Velocity injects, wrapped as the plugin logger.
     */
    private final Logger logger;
    /**
     * The plugin's data folder, used for the platform layer's plugin information.
     */
    private final Path dataDirectory;

    /**
     * Null until onProxyStart builds it.
     */
    private PlanVelocityComponent component;
    private PlanSystem system;

    @Inject
    public PlanVelocity(ProxyServer proxy, Logger logger, @DataDirectory Path dataDirectory) {
        this.proxy = proxy;
        this.logger = logger;
        this.dataDirectory = dataDirectory;
    }

    @Subscribe
    public void onProxyStart(ProxyInitializeEvent event) {
        component = DaggerPlanVelocityComponent.builder()
                .plan(this)
                .abstractionLayer(new PlatformLayer(new JavaUtilPluginLogger(logger), new VelocityListeners(this, proxy.getEventManager()),
                        new VelocityRunnableFactory(this, proxy.getScheduler()), new JarPluginInformation(dataDirectory.toFile(), PlanVelocity.class.getClassLoader()::getResourceAsStream)))
                .build();
        system = component.system();
        // A failing subsystem is logged and rolled back inside enable, so the command registration
        // below still happens.
        system.enable();
        PlanCommand command = component.planCommand();
        // Registered after enable because the command reads its colors from the config the system
        // has loaded.
        proxy.getCommandManager().register(command.getName(), new VelocityCommand(command));
    }

    @Subscribe
    public void onProxyStop(ProxyShutdownEvent event) {
        // disable stops the subsystems newest first and returns at once if none are on.
        system.disable();
    }

    public ProxyServer getProxy() {
        return proxy;
    }

    @Override
    public PlanSystem getSystem() {
        return system;
    }
}
