package com.brinefen.plan.delivery.webserver.http;

import com.brinefen.plan.delivery.AccessLogBatchTask;
import com.brinefen.plan.delivery.webserver.configuration.WebserverConfiguration;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class AccessLogger {

    private final AccessLogBatchTask accessLogBatchTask;
    private final WebserverConfiguration webserverConfiguration;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public AccessLogger(AccessLogBatchTask accessLogBatchTask, WebserverConfiguration webserverConfiguration, PluginLogger logger, ErrorLogger errorLogger) {
        this.accessLogBatchTask = accessLogBatchTask;
        this.webserverConfiguration = webserverConfiguration;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }
}
