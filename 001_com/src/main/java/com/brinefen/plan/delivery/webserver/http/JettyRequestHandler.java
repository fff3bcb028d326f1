/*
 * Bridges Jetty and the plugin's own request model. handle converts each Jetty request with
 * toRequest, passes it to RequestHandler, and writes the resulting Response back through Jetty.
 * toRequest reads the whole body into memory and looks up the user from the cookie header before
 * any routing happens. Any exception during conversion or resolution becomes a 500 response, so
 * every request gets an answer and handle always returns true, telling Jetty the request was
 * taken.
 */
package com.brinefen.plan.delivery.webserver.http;

import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.Addresses;
import com.brinefen.plan.delivery.webserver.auth.AuthenticationExtractor;
import com.brinefen.plan.delivery.webserver.configuration.WebserverConfiguration;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.utilities.logging.ErrorLogger;
import net.prinenix.plugin.server.PluginLogger;
import org.eclipse.jetty.http.HttpField;
import org.eclipse.jetty.io.Content;
import org.eclipse.jetty.server.Handler;
import org.eclipse.jetty.util.Callback;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Turns each Jetty request into the plugin's own request, with its user from the cookie, and writes the response back.
 */
@Singleton
public class JettyRequestHandler extends Handler.Abstract {

    private final WebserverConfiguration webserverConfiguration;
    private final AuthenticationExtractor authenticationExtractor;
    private final Addresses addresses;
    private final RequestHandler requestHandler;
    private final PlanConfig config;
    private final PluginLogger logger;
    private final ErrorLogger errorLogger;

    @Inject
    public JettyRequestHandler(WebserverConfiguration webserverConfiguration, AuthenticationExtractor authenticationExtractor, Addresses addresses, RequestHandler requestHandler, PlanConfig config, PluginLogger logger, ErrorLogger errorLogger) {
        this.webserverConfiguration = webserverConfiguration;
        this.authenticationExtractor = authenticationExtractor;
        this.addresses = addresses;
        this.requestHandler = requestHandler;
        this.config = config;
        this.logger = logger;
        this.errorLogger = errorLogger;
    }

    @Override
    public boolean handle(org.eclipse.jetty.server.Request jettyRequest, org.eclipse.jetty.server.Response jettyResponse, Callback callback) throws Exception {
        Response response;
        // toRequest sits inside the try as well, so a failing body read or user lookup also ends
        // in the 500 answer instead of reaching Jetty.
        try {
            response = requestHandler.getResponse(toRequest(jettyRequest));
        } catch (Exception e) {
            errorLogger.error(e);
            response = Response.error(500, "The server could not answer: " + e.getMessage());
        }
        // Status and headers are set before write, because Jetty commits them with the first write
        // of the body.
        jettyResponse.setStatus(response.code());
        response.headers().forEach((name, value) -> jettyResponse.getHeaders().add(name, value));
        // put runs after the resolver's headers were added, so it replaces any Content-Type those
        // headers already set.
        jettyResponse.getHeaders().put("Content-Type", response.contentType());
        // true marks this as the last write, and Jetty completes the callback once the bytes are
        // sent, which finishes the request.
        jettyResponse.write(true, ByteBuffer.wrap(response.body()), callback);
        return true;
    }

    private Request toRequest(org.eclipse.jetty.server.Request jettyRequest) throws Exception {
        Map<String, String> headers = new HashMap<>();
        // Names are lower-cased so that the later lookup of "cookie" works whatever case the
        // client sent. Repeated headers are merged with "; ": two Cookie lines "a=1" and "b=2"
        // become "a=1; b=2", the usual cookie separator.
        for (HttpField field : jettyRequest.getHeaders()) {
            headers.merge(field.getLowerCaseName(), field.getValue(), (first, second) -> first + "; " + second);
        }
        byte[] body;
        // The whole body is read before resolving; try-with-resources closes the stream even when
        // reading fails.
        try (InputStream in = Content.Source.asInputStream(jettyRequest)) {
            body = in.readAllBytes();
        }
        // The decoded path is used, so "%20" arrives as a space. The raw query string is parsed by
        // Request.parseParameters, and the user comes from the merged cookie header, which is null
        // when no Cookie header was sent.
        return new Request(jettyRequest.getMethod(), jettyRequest.getHttpURI().getDecodedPath(),
                Request.parseParameters(jettyRequest.getHttpURI().getQuery()), headers, body,
                org.eclipse.jetty.server.Request.getRemoteAddr(jettyRequest), authenticationExtractor.extractUser(headers.get("cookie")));
    }
}
