package com.brinefen.plan.utilities.logging;

import com.brinefen.plan.PlanPlugin;
import com.brinefen.plan.delivery.formatting.Formatters;
import com.brinefen.plan.identification.properties.ServerProperties;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.version.VersionChecker;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class PluginErrorLogger implements ErrorLogger {

    private final PlanPlugin planPlugin;
    private final PluginLogger logger;
    private final PlanFiles files;
    private final ServerProperties serverProperties;
    private final VersionChecker versionChecker;
    private final Formatters formatters;

    @Inject
    public PluginErrorLogger(PlanPlugin planPlugin, PluginLogger logger, PlanFiles files, ServerProperties serverProperties, VersionChecker versionChecker, Formatters formatters) {
        this.planPlugin = planPlugin;
        this.logger = logger;
        this.files = files;
        this.serverProperties = serverProperties;
        this.versionChecker = versionChecker;
        this.formatters = formatters;
    }
}
