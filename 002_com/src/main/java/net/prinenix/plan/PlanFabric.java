/*
 * Starts the plugin on a dedicated Fabric server by hooking server lifecycle events. On start it
 * builds the dependency component, enables the system and registers the command. After each
 * successful data-pack reload it registers the command again and resends command trees. On
 * stopping it saves sessions and disables the system. The component field is the state all these
 * callbacks share: it is set once at start and read by every later callback.
 */
package net.prinenix.plan;

import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.PlanSystem;
import com.brinefen.plan.commands.PlanCommand;
import com.mojang.brigadier.Command;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.dedicated.DedicatedServer;
import net.prinenix.plan.commands.FabricCMDSender;
import net.prinenix.plan.identification.properties.FabricServerProperties;
import net.prinenix.plugin.JarPluginInformation;
import net.prinenix.plugin.PlatformLayer;
import net.prinenix.plugin.fabric.FabricListeners;
import net.prinenix.plugin.fabric.FabricRunnableFactory;
import net.prinenix.plugin.server.Log4jPluginLogger;
import net.prinenix.plugin.server.PluginLogger;
import org.apache.logging.log4j.LogManager;

/**
 * The Fabric start ("server" entrypoint in fabric.mod.json): the plugin runs from server start to server stop.
 */
public class PlanFabric implements DedicatedServerModInitializer, PlanPlugin {

    /**
     * Null until onServerStarted runs. The reload callback checks for that, while the stopping
     * callback and getSystem expect it to be set.
     */
    private PlanFabricComponent component;

    @Override
    public void onInitializeServer() {
        // Only callbacks are registered here, because the component needs the running server
        // instance.
        ServerLifecycleEvents.SERVER_STARTED.register(this::onServerStarted);
        ServerLifecycleEvents.END_DATA_PACK_RELOAD.register((server, resourceManager, success) -> {
            // A data-pack reload rebuilds the command dispatcher: the plan command is registered on the new one.
            if (success && component != null) {
                registerCommand(server.getCommands().getDispatcher(), component.planCommand());
                // Each online player is sent the command tree again so that their client knows the
                // command exists.
                server.getPlayerList().getPlayers().forEach(player -> server.getCommands().sendCommands(player));
            }
        });
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            // The players are still online as the server stops: their sessions are stored before the database closes.
            component.serverShutdownSave().performSave();
            component.system().disable();
        });
    }

    private void onServerStarted(MinecraftServer server) {
        // A "server" entrypoint runs only on a dedicated server.
        DedicatedServer dedicatedServer = (DedicatedServer) server;
        PluginLogger logger = new Log4jPluginLogger(LogManager.getLogger("Plan"));
        // The platform layer gets a logger named "Plan" and Fabric listener and runnable
        // factories. Its plugin information reads files from a plan folder under Fabric's config
        // directory and reads bundled resources through this class's loader.
        component = DaggerPlanFabricComponent.builder()
                .plan(this)
                .abstractionLayer(new PlatformLayer(logger, new FabricListeners(), new FabricRunnableFactory(logger),
                        new JarPluginInformation(FabricLoader.getInstance().getConfigDir().resolve("plan").toFile(),
                                PlanFabric.class.getClassLoader()::getResourceAsStream)))
                .server(dedicatedServer)
                .serverProperties(new FabricServerProperties(dedicatedServer))
                .build();
        // The system is enabled before the command is registered, so on a fresh start the command
        // never reaches a disabled system.
        component.system().enable();
        registerCommand(server.getCommands().getDispatcher(), component.planCommand());
    }

    /**
     * Registers two forms under the command's name. The bare literal runs with no arguments. The
     * greedy argument takes the rest of the line split on single spaces, so "<name> info Steve"
     * passes ["info", "Steve"].
     */
    private void registerCommand(CommandDispatcher<CommandSourceStack> dispatcher, PlanCommand command) {
        dispatcher.register(LiteralArgumentBuilder.<CommandSourceStack>literal(command.getName())
                .executes(context -> runCommand(command, context.getSource(), new String[0]))
                .then(RequiredArgumentBuilder.<CommandSourceStack, String>argument("arguments", StringArgumentType.greedyString())
                        .executes(context -> runCommand(command, context.getSource(), StringArgumentType.getString(context, "arguments").split(" ")))));
    }

    /**
     * Always reports one success to the dispatcher, because the command sends its own results to
     * the sender.
     */
    private int runCommand(PlanCommand command, CommandSourceStack source, String[] arguments) {
        command.onCommand(new FabricCMDSender(source), arguments);
        return Command.SINGLE_SUCCESS;
    }

    @Override
    public PlanSystem getSystem() {
        return component.system();
    }
}
