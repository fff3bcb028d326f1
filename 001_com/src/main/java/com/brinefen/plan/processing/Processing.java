package com.brinefen.plan.processing;

import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class Processing {

    private final Locale locale;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public Processing(Locale locale, PluginLogger logger, ErrorLogger errorLogger) {
        this.locale = locale;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }
}
