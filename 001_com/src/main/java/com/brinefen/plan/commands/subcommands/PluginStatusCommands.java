/*
 * Reports the plugin's state and changes it. Each handler reads the PlanSystem from PlanPlugin at
 * the time of the call. onInfo asks it for the database and the web address, and asks
 * VersionChecker for updates. onReload and onDisable act on that same system object.
 */
package com.brinefen.plan.commands.subcommands;

import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.gathering.listeners.Status;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.version.VersionChecker;
import net.prinenix.plugin.PluginInformation;
import com.brinefen.plan.PlanSystem;
import com.brinefen.plan.commands.CMDSender;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The plugin's state, and reloading or disabling it.
 */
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

    /**
     * info: the version, the database, the web server's address, and whether a newer version is out.
     */
    public void onInfo(CMDSender sender, String[] args) {
        PlanSystem system = planPlugin.getSystem();
        sender.send(locale.getString("Command.Info.Version") + " " + pluginInformation.getVersion());
        // The database type is only read while the system is enabled; otherwise "-" is shown.
        sender.send(locale.getString("Command.Info.Database") + " " + (system.isEnabled() ? dbSystem.getDatabase().getType().getName() : "-"));
        // An empty address means the web server is not running, which is shown with the localized
        // Off text.
        sender.send(locale.getString("Command.Info.Webserver") + " " + system.getWebServerSystem().getAddress().orElse(locale.getString("Command.Info.Off")));
        // An empty Optional means no newer version is known, and the localized NoUpdate text is
        // shown.
        sender.send(locale.getString("Command.Info.Update") + " " + versionChecker.getNewVersionAvailable().orElse(locale.getString("Command.Info.NoUpdate")));
    }

    /**
     * reload: disables and enables the system, which reads its files again.
     */
    public void onReload(CMDSender sender, String[] args) {
        PlanSystem system = planPlugin.getSystem();
        // Disable runs before enable so that the system starts again from scratch. The outcome
        // comes from isEnabled after enable returns, so a start that leaves the system disabled
        // reports Failed.
        system.disable();
        system.enable();
        sender.send(locale.getString(system.isEnabled() ? "Command.Reload.Done" : "Command.Reload.Failed"));
    }

    public void onDisable(CMDSender sender, String[] args) {
        // Only the system is disabled, so onReload can still start it again because it calls
        // enable.
        planPlugin.getSystem().disable();
        sender.send(locale.getString("Command.Disable.Done"));
    }
}
