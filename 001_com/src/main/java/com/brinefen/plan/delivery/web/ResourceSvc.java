package com.brinefen.plan.delivery.web;

import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.file.PublicHtmlFiles;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ResourceSvc {

    private final PublicHtmlFiles publicHtmlFiles;
    private final PlanConfig config;
    private final Locale locale;
    private final Addresses addresses;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public ResourceSvc(PublicHtmlFiles publicHtmlFiles, PlanConfig config, Locale locale, Addresses addresses, PluginLogger logger, ErrorLogger errorLogger) {
        this.publicHtmlFiles = publicHtmlFiles;
        this.config = config;
        this.locale = locale;
        this.addresses = addresses;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }
}
