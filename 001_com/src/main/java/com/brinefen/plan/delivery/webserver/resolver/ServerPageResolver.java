/*
 * Serves /server/<server> as the shared page from ResponseFactory to users who hold PAGE_SERVER.
 * The check looks only at the permission, not at which server the path names, so a holder may open
 * any server's page. resolve always gives the page, whatever name is in the path.
 */
package com.brinefen.plan.delivery.webserver.resolver;

import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.storage.database.DBSystem;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /server/&lt;server&gt;: a server's page.
 */
@Singleton
public class ServerPageResolver implements Resolver {

    private final ResponseFactory responseFactory;
    private final DBSystem dbSystem;
    private final ServerInfo serverInfo;

    @Inject
    public ServerPageResolver(ResponseFactory responseFactory, DBSystem dbSystem, ServerInfo serverInfo) {
        this.responseFactory = responseFactory;
        this.dbSystem = dbSystem;
        this.serverInfo = serverInfo;
    }

    @Override
    public boolean canAccess(Request request) {
        // A user is always present here, as RequestHandler checks the login first.
        return request.user().orElseThrow().hasPermission(WebPermission.PAGE_SERVER);
    }

    @Override
    public Optional<Response> resolve(Request request) {
        return Optional.of(responseFactory.page());
    }
}
