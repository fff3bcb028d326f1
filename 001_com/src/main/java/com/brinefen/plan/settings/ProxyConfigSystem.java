/*
 * Proxy variant of the config system; its bundled default is proxyconfig.yml, and its extra fields
 * are stored but not read in the shown code.
 */
package com.brinefen.plan.settings;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.config.changes.ConfigUpdater;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.file.PlanFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ProxyConfigSystem extends ConfigSystem {

    private final Theme theme;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public ProxyConfigSystem(PlanFiles files, PlanConfig config, ConfigUpdater configUpdater, Theme theme, PluginLogger logger, ErrorLogger errorLogger) {
        super(files, config, configUpdater);
        this.theme = theme;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    @Override
    protected String getDefaultConfigName() {
        // Resource name in the jar, used both for the first copy to the config file and as the
        // source of new keys.
        return "proxyconfig.yml";
    }
}
