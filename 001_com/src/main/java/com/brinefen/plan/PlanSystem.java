/*
 * Owns every subsystem and turns them on and off as one unit. enable walks a fixed list and pushes
 * each subsystem onto a stack only after its enable has returned. The first failure is logged and
 * triggers disable, which pops the stack so that only the started subsystems are stopped, newest
 * first. isEnabled reads that stack, so a system that failed to start reports false. The platform
 * start classes call enable and disable and read the config, web server, server info and logger
 * through the getters.
 */
package com.brinefen.plan;

import com.brinefen.plan.api.PlanAPI;
import com.brinefen.plan.delivery.DeliveryUtilities;
import com.brinefen.plan.delivery.export.ExportSystem;
import com.brinefen.plan.delivery.webserver.WebServerSystem;
import com.brinefen.plan.gathering.GatheringUtilities;
import com.brinefen.plan.gathering.cache.CacheSystem;
import com.brinefen.plan.gathering.importing.ImportSystem;
import com.brinefen.plan.gathering.listeners.ListenerSystem;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.ConfigSystem;
import com.brinefen.plan.settings.locale.LocaleSystem;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.version.VersionChecker;
import net.prinenix.plugin.server.PluginLogger;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

import plan.dev.vankka.dependencydownload.ApplicationDependencyManager;
import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PlanSystem {

    private final PlanFiles files;
    private final ConfigSystem configSystem;
    private final VersionChecker versionChecker;
    private final LocaleSystem localeSystem;
    private final DBSystem dbSystem;
    private final CacheSystem cacheSystem;
    private final ListenerSystem listenerSystem;
    private final TaskSystem taskSystem;
    private final ServerInfo serverInfo;
    private final WebServerSystem webServerSystem;
    private final Processing processing;
    private final ImportSystem importSystem;
    private final ExportSystem exportSystem;
    private final DeliveryUtilities deliveryUtilities;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;
    private final ApplicationDependencyManager applicationDependencyManager;
    private final ApiServices apiServices;
    private final PlanAPI.PlanAPIHolder planAPIHolder;
    private final GatheringUtilities gatheringUtilities;
    // The subsystems that are on, last enabled first.
    private final Deque<SubSystem> enabled = new ArrayDeque<>();

    @Inject
    public PlanSystem(PlanFiles files, ConfigSystem configSystem, VersionChecker versionChecker, LocaleSystem localeSystem, DBSystem dbSystem, CacheSystem cacheSystem, ListenerSystem listenerSystem, TaskSystem taskSystem, ServerInfo serverInfo, WebServerSystem webServerSystem, Processing processing, ImportSystem importSystem, ExportSystem exportSystem, DeliveryUtilities deliveryUtilities, PluginLogger logger, ErrorLogger errorLogger, ApplicationDependencyManager applicationDependencyManager, ApiServices apiServices, PlanAPI.PlanAPIHolder planAPIHolder, GatheringUtilities gatheringUtilities) {
        this.files = files;
        this.configSystem = configSystem;
        this.versionChecker = versionChecker;
        this.localeSystem = localeSystem;
        this.dbSystem = dbSystem;
        this.cacheSystem = cacheSystem;
        this.listenerSystem = listenerSystem;
        this.taskSystem = taskSystem;
        this.serverInfo = serverInfo;
        this.webServerSystem = webServerSystem;
        this.processing = processing;
        this.importSystem = importSystem;
        this.exportSystem = exportSystem;
        this.deliveryUtilities = deliveryUtilities;
        this.logger = logger;
        this.errorLogger = errorLogger;
        this.applicationDependencyManager = applicationDependencyManager;
        this.apiServices = apiServices;
        this.planAPIHolder = planAPIHolder;
        this.gatheringUtilities = gatheringUtilities;
    }

    /**
     * Enables the subsystems in dependency order; if one fails, the error is logged and the system is disabled.
     */
    public void enable() {
        try {
            // The list order is the start order, and reversed it is the stop order. apiServices
            // and planAPIHolder come after the listeners and tasks, so other plugins reach the
            // services only once everything before them is on. Example: if dbSystem throws, only
            // files, configSystem and localeSystem were pushed, and they are disabled in the order
            // localeSystem, configSystem, files.
            for (SubSystem subSystem : List.<SubSystem>of(files, configSystem, localeSystem, dbSystem, serverInfo, webServerSystem, processing, cacheSystem, listenerSystem, taskSystem, exportSystem, apiServices, planAPIHolder, versionChecker)) {
                subSystem.enable();
                // Pushed only after enable returned, so a subsystem whose enable threw is never
                // disabled later.
                enabled.push(subSystem);
            }
            // Reached only when all fourteen subsystems enabled without a RuntimeException.
            logger.info(localeSystem.getLocale().getString("Enable.Success"));
        } catch (RuntimeException e) {
            // Only RuntimeException is caught here; the message goes to the plugin log and the
            // full throwable to the error logger.
            logger.error(localeSystem.getLocale().getString("Enable.Failed") + " " + e.getMessage());
            errorLogger.error(e);
            // Undoes the subsystems started so far; afterwards isEnabled() returns false.
            disable();
        }
    }

    public void disable() {
        // With nothing started, or everything already stopped, this returns without logging. A
        // second call, such as a start class's onDisable after a failed enable, therefore does
        // nothing.
        if (enabled.isEmpty()) return;
        while (!enabled.isEmpty()) {
            SubSystem subSystem = enabled.pop();
            try {
                // Each failure is logged and the loop continues, so one failing subsystem never
                // keeps those enabled before it from stopping.
                subSystem.disable();
            } catch (RuntimeException e) {
                errorLogger.error(e);
            }
        }
        logger.info(localeSystem.getLocale().getString("Disable.Success"));
    }

    public boolean isEnabled() {
        // Already true partway through enable, as soon as one subsystem has started, and false
        // again once disable has emptied the stack.
        return !enabled.isEmpty();
    }

    public ConfigSystem getConfigSystem() {
        return configSystem;
    }

    public WebServerSystem getWebServerSystem() {
        return webServerSystem;
    }

    public ServerInfo getServerInfo() {
        return serverInfo;
    }

    public PluginLogger getLogger() {
        return logger;
    }
}
