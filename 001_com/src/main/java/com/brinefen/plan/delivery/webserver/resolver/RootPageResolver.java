/*
 * Handles "/" and "/network". "/" answers with a redirect, to "network" on a proxy or to
 * "server/<name>" on a game server. "/network" returns the shared page. Only "/network" needs
 * PAGE_NETWORK.
 */
package com.brinefen.plan.delivery.webserver.resolver;

import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.identification.ServerInfo;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /: the server's page on a game server, the network page on a proxy; /network: the network page.
 */
@Singleton
public class RootPageResolver implements Resolver {

    private final ResponseFactory responseFactory;
    private final WebServer webServer;
    private final ServerInfo serverInfo;

    @Inject
    public RootPageResolver(ResponseFactory responseFactory, WebServer webServer, ServerInfo serverInfo) {
        this.responseFactory = responseFactory;
        this.webServer = webServer;
        this.serverInfo = serverInfo;
    }

    @Override
    public boolean canAccess(Request request) {
        // Any path other than /network passes, so the redirect target does its own permission
        // check.
        return !request.path().equals("/network") || request.user().orElseThrow().hasPermission(WebPermission.PAGE_NETWORK);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        if (request.path().equals("/network")) return Optional.of(responseFactory.page());
        // The redirects are relative, so they keep any path prefix the server is reached under.
        // URLEncoder writes spaces as "+", which a path does not decode, so these are changed to
        // "%20": a server named "My Server" redirects to "server/My%20Server".
        return Optional.of(Response.redirect(serverInfo.getServer().proxy() ? "network"
                : "server/" + java.net.URLEncoder.encode(serverInfo.getServer().name(), java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20")));
    }
}
