package com.brinefen.plan;

import net.prinenix.plugin.JarPluginInformation;
import net.prinenix.plugin.bukkit.BukkitRunnableFactory;
import net.prinenix.plugin.bukkit.BukkitListeners;
import net.prinenix.plugin.server.JavaUtilPluginLogger;
import net.prinenix.plugin.PlatformLayer;
import com.brinefen.plan.commands.CMDSender;
import com.brinefen.plan.commands.PlanCommand;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The Bukkit start class, named in plugin.yml.
 */
public class PlanBukkit extends JavaPlugin implements PlanPlugin {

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
        system.enable();
        // Built after enable: the command reads its colors from the loaded config.
        PlanCommand command = component.planCommand();
        getCommand(command.getName()).setExecutor((sender, bukkitCommand, label, args) -> {
            command.onCommand(new Sender(sender), args);
            return true;
        });
    }

    @Override
    public void onDisable() {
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
    }
}
