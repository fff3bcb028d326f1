package com.brinefen.plan.extension;

import com.brinefen.plan.component.ComponentSvc;
import com.brinefen.plan.extension.implementation.ExtensionRegister;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.identification.UUIDUtility;
import com.brinefen.plan.processing.Processing;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.locale.Locale;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ExtensionSvc {

    private final PlanConfig config;
    private final Locale locale;
    private final DBSystem dbSystem;
    private final ComponentSvc componentSvc;
    private final ServerInfo serverInfo;
    private final Processing processing;
    private final ExtensionRegister extensionRegister;
    private final UUIDUtility uUIDUtility;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public ExtensionSvc(PlanConfig config, Locale locale, DBSystem dbSystem, ComponentSvc componentSvc, ServerInfo serverInfo, Processing processing, ExtensionRegister extensionRegister, UUIDUtility uUIDUtility, PluginLogger logger, ErrorLogger errorLogger) {
        this.config = config;
        this.locale = locale;
        this.dbSystem = dbSystem;
        this.componentSvc = componentSvc;
        this.serverInfo = serverInfo;
        this.processing = processing;
        this.extensionRegister = extensionRegister;
        this.uUIDUtility = uUIDUtility;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }
}
