/*
 * Parses and dispatches the main command. The constructor fills an ordered map from each
 * subcommand name to its permission, required argument count, handler and completion. onCommand
 * picks the entry by the first argument, then checks permission, a lone ? and the argument count
 * in that order, and runs the handler with the remaining arguments. Help and tab completion walk
 * the same map and show only what the sender may run. Handlers report a mistake in the sender's
 * input with IllegalArgumentException, which becomes a message; any other runtime failure is also
 * logged.
 */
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The plugin's command: its subcommands with their permissions, arguments and help, and their tab completion.
 */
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
    /**
     * Insertion order is kept, so help lists the subcommands in the order they are put below.
     */
    private final Map<String, Subcommand> subcommands = new LinkedHashMap<>();

    /**
     * @param permission null for one that anyone may run
     * @param completion what the arguments after the subcommand's name complete to
     */
    private record Subcommand(String permission, int requiredArguments, BiConsumer<CMDSender, String[]> run,
                              Function<String[], List<String>> completion) {
    }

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
        // These three completions ignore what was already typed. The name lists come from
        // TabCompleteCache, which answers what it last loaded.
        Function<String[], List<String>> players = args -> tabCompleteCache.getPlayerNames();
        Function<String[], List<String>> servers = args -> tabCompleteCache.getServerNames();
        Function<String[], List<String>> none = args -> List.of();
        subcommands.put("server", new Subcommand("plan.server", 0, linkCommands::onServer, servers));
        subcommands.put("servers", new Subcommand("plan.servers", 0, linkCommands::onServers, none));
        subcommands.put("network", new Subcommand("plan.network", 0, linkCommands::onNetwork, none));
        subcommands.put("player", new Subcommand("plan.player.self", 0, linkCommands::onPlayer, players));
        subcommands.put("players", new Subcommand("plan.players", 0, linkCommands::onPlayers, none));
        // The group for a new user is read from the config on each run, so a changed setting
        // applies without rebuilding the map; no_access is used when it is unset.
        subcommands.put("register", new Subcommand("plan.register", 0,
                (sender, args) -> registrationCommands.onRegister(sender, args, config.getString("Webserver.New_user_group", "no_access")), none));
        // unregister and logout need one argument before their handler runs.
        subcommands.put("unregister", new Subcommand("plan.unregister", 1, registrationCommands::onUnregister, none));
        subcommands.put("logout", new Subcommand("plan.logout", 1, registrationCommands::onLogout, none));
        subcommands.put("info", new Subcommand("plan.info", 0, pluginStatusCommands::onInfo, none));
        subcommands.put("reload", new Subcommand("plan.reload", 0, pluginStatusCommands::onReload, none));
        subcommands.put("disable", new Subcommand("plan.disable", 0, pluginStatusCommands::onDisable, none));
        // The function receives the arguments between db and the word being typed. Nothing gives
        // the db actions; [remove] gives player names; [uninstalled] gives server names; [restore]
        // gives backup files. [restore, file], [move], [backup] and any other case give the two
        // database types.
        subcommands.put("db", new Subcommand("plan.db", 1, databaseCommands::onCommand, args -> args.length == 0 ? DatabaseCommands.SUBCOMMANDS
                : "remove".equals(args[0]) ? tabCompleteCache.getPlayerNames()
                : "uninstalled".equals(args[0]) ? tabCompleteCache.getServerNames()
                : "restore".equals(args[0]) && args.length == 1 ? tabCompleteCache.getBackupFiles() : List.of("SQLite", "MySQL")));
        subcommands.put("search", new Subcommand("plan.search", 1, dataUtilityCommands::onSearch, none));
        subcommands.put("ingame", new Subcommand("plan.ingame", 0, dataUtilityCommands::onInGame, players));
        subcommands.put("export", new Subcommand("plan.export", 1, dataUtilityCommands::onExport, args -> List.of("players", "server", "player")));
        subcommands.put("import", new Subcommand("plan.import", 0, this::onImport, args -> importSystem.getImporterNames()));
        // A null permission lets anyone answer their own confirmation.
        subcommands.put("accept", new Subcommand(null, 0, (sender, args) -> confirmation.onAccept(sender), none));
        subcommands.put("cancel", new Subcommand(null, 0, (sender, args) -> confirmation.onCancel(sender), none));
    }

    public String getName() {
        return mainCommand;
    }

    /**
     * import: lists the importers; import &lt;name&gt;: runs one.
     */
    private void onImport(CMDSender sender, String[] args) {
        if (args.length == 0) {
            sender.send(locale.getString("Command.Import.List") + " " + String.join(", ", importSystem.getImporterNames()));
            return;
        }
        // An unknown importer name is echoed back as typed; for a known one, processImport's
        // result follows the done message.
        importSystem.getImporter(args[0]).ifPresentOrElse(
                importer -> sender.send(locale.getString("Command.Import.Done") + " " + importer.processImport()),
                () -> sender.send(locale.getString("Command.Import.None") + " " + args[0]));
    }

    /**
     * Runs /plan with its arguments for the console or a player.
     */
    public void onCommand(CMDSender sender, String[] args) {
        // The name is matched in lower case, so PLAYER runs player. No arguments or an unknown
        // name shows help.
        Subcommand subcommand = args.length == 0 ? null : subcommands.get(args[0].toLowerCase(java.util.Locale.ROOT));
        if (subcommand == null) {
            sendHelp(sender);
            return;
        }
        String name = args[0].toLowerCase(java.util.Locale.ROOT);
        // The handler gets the arguments after the subcommand's name: for /plan player Alice it
        // gets [Alice].
        String[] arguments = Arrays.copyOfRange(args, 1, args.length);
        // Permission is checked first, so a sender without it is not even shown the usage.
        if (subcommand.permission() != null && !sender.hasPermission(subcommand.permission())) {
            sender.send(colorScheme.getMainColor() + locale.getString("Command.NoPermission") + " " + subcommand.permission());
            return;
        }
        // Only a lone ? shows usage; when ? is followed by more, all the arguments go on to the
        // handler.
        if (arguments.length == 1 && "?".equals(arguments[0])) {
            sendUsage(sender, name);
            return;
        }
        // The console has no page of its own: it names the player.
        int required = "player".equals(name) && sender.getUUID().isEmpty() ? 1 : subcommand.requiredArguments();
        if (arguments.length < required) {
            sender.send(colorScheme.getMainColor() + locale.getString("Command.MissingArguments"));
            sendUsage(sender, name);
            return;
        }
        try {
            subcommand.run().accept(sender, arguments);
        } catch (IllegalArgumentException mistake) {
            // A mistake in the arguments is the sender's to mend, not an error of the plugin.
            sender.send(colorScheme.getMainColor() + locale.getString("Command.Failed") + " " + mistake.getMessage());
        } catch (RuntimeException e) {
            // Any other failure is logged as well as reported to the sender.
            errorLogger.error(e);
            sender.send(colorScheme.getMainColor() + locale.getString("Command.Failed") + " " + e.getMessage());
        }
    }

    private void sendUsage(CMDSender sender, String name) {
        // The help text comes from the locale key Command.Help.<name>, such as Command.Help.db for
        // db.
        sender.send(colorScheme.getMainColor() + "/" + mainCommand + " " + name + " " + colorScheme.getSecondaryColor()
                + locale.getString("Command.Help." + name));
    }

    private void sendHelp(CMDSender sender) {
        sender.send(colorScheme.getMainColor() + locale.getString("Command.Help") + " /" + mainCommand);
        subcommands.forEach((name, subcommand) -> {
            // Subcommands the sender lacks permission for are left out of help.
            if (subcommand.permission() == null || sender.hasPermission(subcommand.permission())) sendUsage(sender, name);
        });
    }

    /**
     * What the last argument may complete to, among the subcommands the sender may run and their arguments.
     */
    public List<String> onTabComplete(CMDSender sender, String[] args) {
        // The word being typed, lower-cased for the prefix match; with no arguments it is empty
        // and matches everything.
        String last = args.length == 0 ? "" : args[args.length - 1].toLowerCase(java.util.Locale.ROOT);
        List<String> options = new ArrayList<>();
        // With at most one argument the subcommand's name is being typed, so the names the sender
        // may run are offered.
        if (args.length <= 1) {
            subcommands.forEach((name, subcommand) -> {
                if (subcommand.permission() == null || sender.hasPermission(subcommand.permission())) options.add(name);
            });
        } else {
            Subcommand subcommand = subcommands.get(args[0].toLowerCase(java.util.Locale.ROOT));
            // The completion gets the arguments between the name and the word being typed: for
            // [db, restore, pl] it gets [restore]. An unknown name offers nothing.
            if (subcommand != null) options.addAll(subcommand.completion().apply(Arrays.copyOfRange(args, 1, args.length - 1)));
        }
        // An option is kept when it starts with the typed word, ignoring case, and the result is
        // sorted. Typing sq after db move keeps only SQLite.
        return options.stream().filter(option -> option.toLowerCase(java.util.Locale.ROOT).startsWith(last)).sorted().toList();
    }
}
