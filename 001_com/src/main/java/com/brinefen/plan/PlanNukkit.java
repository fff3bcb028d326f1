/*
 * Builds the Nukkit object graph on enable, starts PlanSystem, then registers /plan in the
 * server's command map and registers the placeholders. Each command run wraps the Nukkit
 * CommandSender in an anonymous CMDSender, so PlanCommand never sees Nukkit types. On disable the
 * shutdown save runs first, and then the system stops its subsystems in reverse order.
 */
package com.brinefen.plan;

import net.prinenix.plugin.JarPluginInformation;
import net.prinenix.plugin.nukkit.NukkitRunnableFactory;
import net.prinenix.plugin.nukkit.NukkitListeners;
import net.prinenix.plugin.nukkit.NukkitPluginLogger;
import net.prinenix.plugin.PlatformLayer;
import cn.nukkit.Player;
import cn.nukkit.command.Command;
import cn.nukkit.command.CommandSender;
import cn.nukkit.plugin.PluginBase;
import com.brinefen.plan.commands.CMDSender;
import com.brinefen.plan.commands.PlanCommand;

import java.util.Optional;
import java.util.UUID;

/**
 * The Nukkit start class, named in nukkit.yml.
 */
public class PlanNukkit extends PluginBase implements PlanPlugin {

    /**
     * Null until onEnable assigns it; onDisable reaches the shutdown save through it.
     */
    private PlanNukkitComponent component;
    private PlanSystem system;

    @Override
    public void onEnable() {
        component = DaggerPlanNukkitComponent.builder()
                .plan(this)
                .abstractionLayer(new PlatformLayer(new NukkitPluginLogger(getLogger()), new NukkitListeners(this),
                        new NukkitRunnableFactory(this), new JarPluginInformation(getDataFolder(), this::getResource)))
                .build();
        system = component.system();
        // Failures inside enable are logged and rolled back there, so the lines below still run.
        system.enable();
        // Built after the system is on: the command reads its colors from the config.
        registerCommand(component.planCommand());
        component.placeholders().register();
    }

    // No tab completion: Nukkit's commands have no hook for it; Bedrock clients complete from declared parameters.
    private void registerCommand(PlanCommand command) {
        // The first argument is the command map's fallback prefix; the command's own name is used
        // both for it and for the label.
        getServer().getCommandMap().register(command.getName(), new Command(command.getName()) {
            @Override
            public boolean execute(CommandSender sender, String commandLabel, String[] args) {
                // A new adapter is made for each call and holds only the sender of that one run.
                command.onCommand(new CMDSender() {
                    @Override
                    public void send(String message) {
                        sender.sendMessage(message);
                    }

                    @Override
                    public boolean hasPermission(String permission) {
                        return sender.hasPermission(permission);
                    }

                    @Override
                    public String getName() {
                        return sender.getName();
                    }

                    @Override
                    public Optional<UUID> getUUID() {
                        // Only a Player has a UUID; the console gets an empty Optional.
                        return sender instanceof Player player ? Optional.of(player.getUniqueId()) : Optional.empty();
                    }
                }, args);
                // Always reports the command as handled, whatever PlanCommand did with it.
                return true;
            }
        });
    }

    @Override
    public void onDisable() {
        // Nukkit disables a plugin whose enable failed, maybe before the system was made.
        if (system == null) return;
        // Before the system stops: the save needs the database.
        component.serverShutdownSave().performSave();
        system.disable();
    }

    @Override
    public PlanSystem getSystem() {
        return system;
    }
}
