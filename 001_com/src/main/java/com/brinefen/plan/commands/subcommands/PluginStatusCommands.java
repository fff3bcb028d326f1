package com.brinefen.plan.commands.subcommands;

import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.gathering.listeners.Status;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.version.VersionChecker;
import net.prinenix.plugin.PluginInformation;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PluginStatusCommands {

    private final PlanPlugin planPlugin;
    private final PluginInformation pluginInformation;
    private final Locale locale;
    private final ServerInfo serverInfo;
    private final DBSystem dbSystem;
    private final Status status;
    private final VersionChecker versionChecker;
    private final ErrorLogger errorLogger;

    @Inject
    public PluginStatusCommands(PlanPlugin planPlugin, PluginInformation pluginInformation, Locale locale, ServerInfo serverInfo, DBSystem dbSystem, Status status, VersionChecker versionChecker, ErrorLogger errorLogger) {
        this.planPlugin = planPlugin;
        this.pluginInformation = pluginInformation;
        this.locale = locale;
        this.serverInfo = serverInfo;
        this.dbSystem = dbSystem;
        this.status = status;
        this.versionChecker = versionChecker;
        this.errorLogger = errorLogger;
    }
}
