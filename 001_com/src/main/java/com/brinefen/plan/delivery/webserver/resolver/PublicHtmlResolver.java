/*
 * Serves web files from ResponseFactory by request path, needing neither login nor permission
 * since requiresAuth is false. An empty result, for a missing file or for the root path, becomes a
 * 404 in RequestHandler.
 */
package com.brinefen.plan.delivery.webserver.resolver;

import com.brinefen.plan.delivery.webserver.ResponseFactory;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Any other path: a file of public_html there, for anyone.
 */
@Singleton
public class PublicHtmlResolver implements Resolver {

    private final ResponseFactory responseFactory;

    @Inject
    public PublicHtmlResolver(ResponseFactory responseFactory) {
        this.responseFactory = responseFactory;
    }

    @Override
    public boolean canAccess(Request request) {
        return true;
    }

    @Override
    public boolean requiresAuth(Request request) {
        return false;
    }

    @Override
    public Optional<Response> resolve(Request request) {
        // The leading slash is dropped to form the file name, so "/favicon.ico" asks for
        // "favicon.ico". The filter discards any answer for "/", so the root never gets a file
        // from here.
        return responseFactory.webFile(request.path().substring(1)).filter(file -> !request.path().equals("/"));
    }
}
