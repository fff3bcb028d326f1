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

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class DatabaseCommands {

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
}
