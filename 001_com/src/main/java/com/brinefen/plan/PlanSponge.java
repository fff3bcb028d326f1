/*
 * Runs the system on Sponge, where injection creates the plugin instance and lifecycle events
 * drive it instead of enable calls. Commands are registered first, the graph is built and started
 * once the engine has started, and at stopping the shutdown save runs before the system is
 * disabled. The command looks up the component only when invoked, because at registration time the
 * component does not exist yet.
 */
package com.brinefen.plan;

import net.prinenix.plugin.JarPluginInformation;
import net.prinenix.plugin.sponge.SpongeRunnableFactory;
import net.prinenix.plugin.sponge.SpongeListeners;
import net.prinenix.plugin.server.Log4jPluginLogger;
import net.prinenix.plugin.PlatformLayer;
import com.brinefen.plan.commands.use.SpongeCommand;
import com.google.inject.Inject;
import org.spongepowered.api.Game;
import org.spongepowered.api.Server;
import org.spongepowered.api.command.Command;
import org.spongepowered.api.config.ConfigDir;
import org.spongepowered.api.event.Listener;
import org.spongepowered.api.event.lifecycle.RegisterCommandEvent;
import org.spongepowered.api.event.lifecycle.StartedEngineEvent;
import org.spongepowered.api.event.lifecycle.StoppingEngineEvent;
import org.spongepowered.plugin.PluginContainer;
import org.spongepowered.plugin.builtin.jvm.Plugin;

import java.nio.file.Path;

/**
 * The Sponge plugin class, named in META-INF/sponge_plugins.json.
 */
@Plugin("plan")
public class PlanSponge implements PlanPlugin {

    /**
     * Identifies this plugin to Sponge for command registration, its metadata id and its logger.
     */
    private final PluginContainer plugin;
    private final Game game;
    /**
     * The plugin's own config folder (sharedRoot = false), given to the platform layer as the data
     * folder.
     */
    private final Path dataFolder;

    private PlanSpongeComponent component;
    private PlanSystem system;

    @Inject
    public PlanSponge(PluginContainer plugin, Game game, @ConfigDir(sharedRoot = false) Path dataFolder) {
        this.plugin = plugin;
        this.game = game;
        this.dataFolder = dataFolder;
    }

    // Sponge asks for commands before the server has started, so /plan goes by the plugin's id and is built when it runs.
    @Listener
    public void onRegisterCommands(RegisterCommandEvent<Command.Raw> event) {
        // The supplier calls component.planCommand() on each use, so it only works after
        // onServerStarted has assigned component.
        event.register(plugin, new SpongeCommand(() -> component.planCommand()), plugin.metadata().id());
    }

    @Listener
    public void onServerStarted(StartedEngineEvent<Server> event) {
        // Built only here, so component and system stay null until the server has started.
        component = DaggerPlanSpongeComponent.builder()
                .plan(this)
                .abstractionLayer(new PlatformLayer(new Log4jPluginLogger(plugin.logger()), new SpongeListeners(plugin, game.eventManager()),
                        new SpongeRunnableFactory(plugin, game.asyncScheduler()), new JarPluginInformation(dataFolder.toFile(), PlanSponge.class.getClassLoader()::getResourceAsStream)))
                .game(game)
                .build();
        system = component.system();
        system.enable();
    }

    // The shutdown save's own listener of this event ran first (Order.PRE) and marked the stop, so the save stores the
    // sessions of the players online; a disable while the server goes on leaves them open.
    @Listener
    public void onServerStopping(StoppingEngineEvent<Server> event) {
        // The save comes before disable because it needs the database, which disable closes.
        component.serverShutdownSave().performSave();
        system.disable();
    }

    @Override
    public PlanSystem getSystem() {
        return system;
    }
}
