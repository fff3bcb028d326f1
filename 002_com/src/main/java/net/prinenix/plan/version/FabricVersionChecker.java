/*
 * A singleton VersionChecker for Fabric that hands all its inputs, the current version string
 * among them, to VersionChecker unchanged and adds no behaviour.
 */
package net.prinenix.plan.version;

import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import com.brinefen.plan.version.VersionChecker;
import net.prinenix.plugin.scheduling.RunnableFactory;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class FabricVersionChecker extends VersionChecker {

    /**
     * The current version is injected as a plain, unqualified String, so the component needs
     * exactly one such String binding.
     */
    @Inject
    public FabricVersionChecker(String currentVersion, Locale locale, PlanConfig config, PluginLogger logger, RunnableFactory runnableFactory, ErrorLogger errorLogger) {
        super(currentVersion, locale, config, logger, runnableFactory, errorLogger);
    }
}
