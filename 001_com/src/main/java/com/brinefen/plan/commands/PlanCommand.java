package com.brinefen.plan.commands;

import com.brinefen.plan.commands.subcommands.Confirmation;
import com.brinefen.plan.commands.subcommands.DataUtilityCommands;
import com.brinefen.plan.commands.subcommands.DatabaseCommands;
import com.brinefen.plan.commands.subcommands.LinkCommands;
import com.brinefen.plan.commands.subcommands.PluginStatusCommands;
import com.brinefen.plan.commands.subcommands.RegistrationCommands;
import com.brinefen.plan.commands.use.ColorScheme;
import com.brinefen.plan.gathering.importing.ImportSystem;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import java.util.Arrays;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlanCommand {

    private final String mainCommand;
    private final Locale locale;
    private final ColorScheme colorScheme;
    private final Confirmation confirmation;
    private final TabCompleteCache tabCompleteCache;
    private final ImportSystem importSystem;
    private final LinkCommands linkCommands;
    private final RegistrationCommands registrationCommands;
    private final PluginStatusCommands pluginStatusCommands;
    private final DatabaseCommands databaseCommands;
    private final DataUtilityCommands dataUtilityCommands;
    private final PlanConfig config;
    private final ErrorLogger errorLogger;

    @Inject
    public PlanCommand(String mainCommand, Locale locale, ColorScheme colorScheme, Confirmation confirmation, TabCompleteCache tabCompleteCache, ImportSystem importSystem, LinkCommands linkCommands, RegistrationCommands registrationCommands, PluginStatusCommands pluginStatusCommands, DatabaseCommands databaseCommands, DataUtilityCommands dataUtilityCommands, PlanConfig config, ErrorLogger errorLogger) {
        this.mainCommand = mainCommand;
        this.locale = locale;
        this.colorScheme = colorScheme;
        this.confirmation = confirmation;
        this.tabCompleteCache = tabCompleteCache;
        this.importSystem = importSystem;
        this.linkCommands = linkCommands;
        this.registrationCommands = registrationCommands;
        this.pluginStatusCommands = pluginStatusCommands;
        this.databaseCommands = databaseCommands;
        this.dataUtilityCommands = dataUtilityCommands;
        this.config = config;
        this.errorLogger = errorLogger;
    }

    public String getName() {
        return mainCommand;
    }

    /**
     * Runs /plan with its arguments for the console or a player.
     */
    public void onCommand(CMDSender sender, String[] args) {
        String subcommand = args.length == 0 ? "" : args[0];
        String[] arguments = args.length == 0 ? args : Arrays.copyOfRange(args, 1, args.length);
        switch (subcommand) {
            case "register" -> registrationCommands.onRegister(sender, arguments, config.getString("Webserver.New_user_group", "no_access"));
            case "unregister" -> registrationCommands.onUnregister(sender, arguments);
            case "logout" -> registrationCommands.onLogout(sender, arguments);
            default -> throw new UnsupportedOperationException("Subcommands other than register, unregister and logout wait for the commands issue");
        }
    }
}
