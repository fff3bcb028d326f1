/*
 * Runs the db actions against databases opened by type name. The first argument picks the action
 * and the rest are its arguments. Each action checks its inputs at once; restore, move, clear and
 * remove then only ask through Confirmation, so their work runs when the sender accepts. Databases
 * opened for the work are closed afterwards unless they are the one in use, and transactions are
 * joined so the done message follows the finished work.
 */
package com.brinefen.plan.commands.subcommands;

import com.brinefen.plan.commands.use.ColorScheme;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.query.QuerySvc;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.database.SQLiteDB;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import com.brinefen.plan.commands.CMDSender;
import com.brinefen.plan.identification.Server;
import com.brinefen.plan.storage.database.SQLDB;
import com.brinefen.plan.storage.database.transactions.Transactions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * db &lt;backup|restore|move|hotswap|clear|remove|uninstalled&gt;: copying, switching and removing stored data; what overwrites or
 * deletes data asks for confirmation first.
 */
@Singleton
public class DatabaseCommands {

    /**
     * Offered by PlanCommand's completion when nothing follows db.
     */
    public static final List<String> SUBCOMMANDS = List.of("backup", "restore", "move", "hotswap", "clear", "remove", "uninstalled");


    private final Locale locale;
    private final Confirmation confirmation;
    private final ColorScheme colorScheme;
    private final PlanFiles files;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final SQLiteDB.Factory factory;
    private final QuerySvc querySvc;
    private final ServerInfo serverInfo;
    private final Formatters formatters;
    private final Identifiers identifiers;
    private final PluginStatusCommands pluginStatusCommands;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;
    private final Processing processing;

    @Inject
    public DatabaseCommands(Locale locale, Confirmation confirmation, ColorScheme colorScheme, PlanFiles files, PlanConfig config, DBSystem dbSystem, SQLiteDB.Factory factory, QuerySvc querySvc, ServerInfo serverInfo, Formatters formatters, Identifiers identifiers, PluginStatusCommands pluginStatusCommands, PluginLogger logger, ErrorLogger errorLogger, Processing processing) {
        this.locale = locale;
        this.confirmation = confirmation;
        this.colorScheme = colorScheme;
        this.files = files;
        this.config = config;
        this.dbSystem = dbSystem;
        this.factory = factory;
        this.querySvc = querySvc;
        this.serverInfo = serverInfo;
        this.formatters = formatters;
        this.identifiers = identifiers;
        this.pluginStatusCommands = pluginStatusCommands;
        this.logger = logger;
        this.errorLogger = errorLogger;
        this.processing = processing;
    }

    public void onCommand(CMDSender sender, String[] args) {
        // The action's own arguments. PlanCommand required at least one argument, so args[0]
        // exists.
        String[] arguments = Arrays.copyOfRange(args, 1, args.length);
        int required = switch (args[0]) {
            case "backup", "hotswap", "clear", "remove", "uninstalled" -> 1;
            case "restore", "move" -> 2;
            default -> -1;
        };
        if (required < 0 || arguments.length < required) {
            sender.send(colorScheme.getMainColor() + locale.getString("Command.Help.db"));
            return;
        }
        // A player's or server's name is the rest of the line, as names hold spaces.
        String name = String.join(" ", arguments);
        switch (args[0]) {
            case "backup" -> backup(sender, arguments[0]);
            case "restore" -> {
                // The file is resolved now, so a missing one fails at once, before any question is
                // asked.
                File file = files.getFileFromPluginFolder(arguments[0]);
                if (!file.isFile()) throw new IllegalArgumentException(locale.getString("Command.Db.NoFile") + " " + file.getAbsolutePath());
                confirmation.confirm(sender, locale.getString("Command.Db.Overwrite") + " " + arguments[1], () -> {
                    // The backup is opened as SQLite only inside the accepted work, and it is
                    // closed even when the copy fails.
                    SQLiteDB backup = factory.usingFile(file);
                    backup.init();
                    try {
                        copy(sender, backup, arguments[1]);
                    } finally {
                        backup.close();
                    }
                });
            }
            // The source is opened by withDatabase and stays open through the copy, which opens
            // the target the same way.
            case "move" -> confirmation.confirm(sender, locale.getString("Command.Db.Overwrite") + " " + arguments[1],
                    () -> withDatabase(arguments[0], from -> copy(sender, from, arguments[1])));
            case "hotswap" -> {
                // No confirmation is asked: the switch happens at once, and the message names the
                // type now in use.
                dbSystem.hotswap(dbSystem.openDatabase(arguments[0]));
                // Registers this server in the database it now uses, as on enable.
                serverInfo.enable();
                sender.send(locale.getString("Command.Db.Hotswapped") + " " + dbSystem.getDatabase().getType().getName());
            }
            case "clear" -> confirmation.confirm(sender, locale.getString("Command.Db.Clear") + " " + arguments[0],
                    () -> withDatabase(arguments[0], database -> {
                        // join waits for the transaction to finish before the query service is
                        // told and the sender hears done.
                        database.executeTransaction(Transactions.clearData()).join();
                        querySvc.dataCleared();
                        sender.send(locale.getString("Command.Db.Done"));
                    }));
            case "remove" -> {
                // The player is resolved before the question, so an unknown name fails at once;
                // the UUID is captured for the later work.
                UUID playerUUID = identifiers.getPlayerUUID(name).orElseThrow(() -> new IllegalArgumentException(locale.getString("Command.NoSuchPlayer") + " " + name));
                confirmation.confirm(sender, locale.getString("Command.Db.Remove") + " " + name, () -> {
                    // The removal always runs on the database in use at the time of acceptance.
                    dbSystem.getDatabase().executeTransaction(Transactions.removePlayer(playerUUID)).join();
                    querySvc.playerRemoved(playerUUID);
                    sender.send(locale.getString("Command.Db.Done"));
                });
            }
            // Only uninstalled reaches this branch, because the first switch turned every other
            // unknown action away. The server is marked by its UUID without confirmation.
            default -> {
                Server server = identifiers.getServer(name).orElseThrow(() -> new IllegalArgumentException(locale.getString("Command.NoSuchServer") + " " + name));
                dbSystem.getDatabase().executeTransaction(Transactions.markUninstalled(server.uuid())).join();
                sender.send(locale.getString("Command.Db.Done"));
            }
        }
    }

    /**
     * Runs the work on the named database, closing it after if it is not the running one.
     */
    private void withDatabase(String typeName, Consumer<SQLDB> work) {
        SQLDB database = dbSystem.openDatabase(typeName);
        try {
            work.accept(database);
        } finally {
            // When openDatabase returned the database in use, it is left open; any other database
            // is closed, even if the work throws.
            if (database != dbSystem.getDatabase()) database.close();
        }
    }

    private void copy(CMDSender sender, SQLDB from, String toTypeName) {
        // The target's transaction is joined before done is sent.
        withDatabase(toTypeName, to -> to.executeTransaction(Transactions.copyFrom(from)).join());
        sender.send(locale.getString("Command.Db.Done"));
    }

    /**
     * Copies the named database into a new SQLite file in the data folder.
     */
    private void backup(CMDSender sender, String typeName) {
        // The name is Plan-<type>-<yyyy-MM-dd--HH-mm-ss>.db, so backups of the same type sort by
        // the second they were made.
        String name = "Plan-" + typeName + "-" + new SimpleDateFormat("yyyy-MM-dd--HH-mm-ss").format(new Date()) + ".db";
        SQLiteDB backup = factory.usingFile(files.getFileFromPluginFolder(name));
        // Initialised before the copy writes into it; the finally closes it whether or not the
        // copy succeeds.
        backup.init();
        try {
            withDatabase(typeName, from -> backup.executeTransaction(Transactions.copyFrom(from)).join());
        } finally {
            backup.close();
        }
        // Only the file's name is reported, as given to getFileFromPluginFolder.
        sender.send(locale.getString("Command.Db.BackedUp") + " " + name);
    }
}
