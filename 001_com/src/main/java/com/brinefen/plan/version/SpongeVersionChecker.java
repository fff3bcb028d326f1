/*
 * Gives the Sponge build its own injectable version checker; it hands every dependency to
 * VersionChecker unchanged and adds no behaviour, so scheduling, checks and newVersion all work as
 * in the parent.
 */
package com.brinefen.plan.version;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class SpongeVersionChecker extends VersionChecker {

    @Inject
    public SpongeVersionChecker(String currentVersion, Locale locale, PlanConfig config, PluginLogger logger, RunnableFactory runnableFactory, ErrorLogger errorLogger) {
        super(currentVersion, locale, config, logger, runnableFactory, errorLogger);
    }
}
