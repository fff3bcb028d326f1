/*
 * Builds the Bukkit object graph when the server enables the plugin, starts PlanSystem, then wires
 * the /plan command and the placeholders to it. Commands reach PlanCommand through Sender, which
 * adapts Bukkit's CommandSender to CMDSender. On disable the shutdown save runs before the system
 * stops, because it needs the database that disable closes.
 */
package com.brinefen.plan;

import net.prinenix.plugin.JarPluginInformation;
import net.prinenix.plugin.bukkit.BukkitRunnableFactory;
import net.prinenix.plugin.bukkit.BukkitListeners;
import net.prinenix.plugin.server.JavaUtilPluginLogger;
import net.prinenix.plugin.PlatformLayer;
import com.brinefen.plan.commands.CMDSender;
import com.brinefen.plan.commands.PlanCommand;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

import java.util.Optional;
import java.util.UUID;

/**
 * The Bukkit start class, named in plugin.yml.
 */
public class PlanBukkit extends JavaPlugin implements PlanPlugin {

    /**
     * Null until onEnable; kept so onDisable can reach the shutdown save of the same graph.
     */
    private PlanBukkitComponent component;
    private PlanSystem system;

    @Override
    public void onEnable() {
        component = DaggerPlanBukkitComponent.builder()
                .plan(this)
                .abstractionLayer(new PlatformLayer(new JavaUtilPluginLogger(getLogger()), new BukkitListeners(this),
                        new BukkitRunnableFactory(this), new JarPluginInformation(getDataFolder(), this::getResource)))
                .server(getServer())
                .build();
        system = component.system();
        // A RuntimeException from a subsystem is logged and undone inside enable, so the command
        // and placeholders below are still set up after a failed start.
        system.enable();
        // Built after enable: the command reads its colors from the loaded config.
        PlanCommand command = component.planCommand();
        // getCommand looks the name up among the commands declared in plugin.yml and returns null
        // for a name not declared there.
        PluginCommand pluginCommand = getCommand(command.getName());
        pluginCommand.setExecutor((sender, bukkitCommand, label, args) -> {
            command.onCommand(new Sender(sender), args);
            // Returning true tells Bukkit the command was handled, so Bukkit never prints the
            // usage text from plugin.yml.
            return true;
        });
        pluginCommand.setTabCompleter((sender, bukkitCommand, alias, args) -> command.onTabComplete(new Sender(sender), args));
        component.placeholders().register();
    }

    @Override
    public void onDisable() {
        // system is null when onEnable threw before assigning it; there is then nothing to save or
        // stop.
        if (system == null) return;
        // On a server stop the players are still online: their sessions are stored before the database closes.
        component.serverShutdownSave().performSave();
        system.disable();
    }

    @Override
    public PlanSystem getSystem() {
        return system;
    }

    private record Sender(CommandSender sender) implements CMDSender {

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
            // Only players have a UUID; the console and other non-player senders get an empty
            // Optional.
            return sender instanceof Player player ? Optional.of(player.getUniqueId()) : Optional.empty();
        }
    }
}
