/*
 * Builds one access log entry per answered request and hands it to AccessLogBatchTask instead of
 * writing anything itself. RequestHandler calls log after every resolve, so 403, 404 and 400
 * answers are recorded as well as successful ones.
 */
package com.brinefen.plan.delivery.webserver.http;

import com.brinefen.plan.delivery.AccessLogBatchTask;
import com.brinefen.plan.delivery.domain.auth.User;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.configuration.WebserverConfiguration;
import com.brinefen.plan.storage.database.transactions.Transactions;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Queues each request with its response code for the access log.
 */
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

    public void log(Request request, Response response) {
        // Only parameter names are kept, never their values: a query a=1&b=2 is logged as "?a&b",
        // in whatever order the query map yields its keys, and a request with no query gets "".
        String query = request.query().isEmpty() ? "" : "?" + String.join("&", request.query().keySet());
        // The timestamp is taken here, after the response was resolved; the user name is null when
        // the request carries no logged-in user.
        accessLogBatchTask.add(new Transactions.AccessLogEntry(System.currentTimeMillis(), request.accessAddress(), request.method(),
                request.path() + query, response.code(), request.user().map(User::username).orElse(null)));
    }
}
