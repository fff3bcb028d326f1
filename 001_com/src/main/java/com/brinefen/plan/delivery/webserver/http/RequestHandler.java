/*
 * Decides the answer to each request and has it logged: getResponse runs resolve and then hands
 * the request and its response to AccessLogger, so every outcome, errors included, reaches the
 * access log. resolve checks in a fixed order: the allowed address list, then the route from
 * ResponseResolver, then login and permission when the resolver requires them, then the resolver
 * itself. An empty result becomes 404 and a BadRequestException becomes 400.
 */
package com.brinefen.plan.delivery.webserver.http;

import com.brinefen.plan.delivery.web.resolver.BadRequestException;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;
import com.brinefen.plan.delivery.webserver.ResponseFactory;
import com.brinefen.plan.delivery.webserver.ResponseResolver;
import com.brinefen.plan.delivery.webserver.configuration.WebserverConfiguration;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Answers a request: the allowed addresses first, then the route, the login and the user's permission, and logs it.
 */
@Singleton
public class RequestHandler {

    private final WebserverConfiguration webserverConfiguration;
    private final ResponseFactory responseFactory;
    private final ResponseResolver responseResolver;
    private final AccessLogger accessLogger;

    @Inject
    public RequestHandler(WebserverConfiguration webserverConfiguration, ResponseFactory responseFactory, ResponseResolver responseResolver, AccessLogger accessLogger) {
        this.webserverConfiguration = webserverConfiguration;
        this.responseFactory = responseFactory;
        this.responseResolver = responseResolver;
        this.accessLogger = accessLogger;
    }

    public Response getResponse(Request request) {
        Response response = resolve(request);
        accessLogger.log(request, response);
        return response;
    }

    private Response resolve(Request request) {
        // The address check comes before routing, so a blocked address gets 403 even for a path
        // that does not exist.
        if (!webserverConfiguration.getAllowedIpList().isAllowed(request.accessAddress())) {
            return Response.error(403, "Your address may not reach this server");
        }
        Optional<Resolver> found = responseResolver.getResolver(request.path());
        if (found.isEmpty()) return Response.error(404, "Nothing at " + request.path());
        Resolver resolver = found.get();
        // canAccess is only called once a user is known to be present, which is why the page
        // resolvers can call orElseThrow on the user.
        if (resolver.requiresAuth(request)) {
            if (request.user().isEmpty()) {
                // JSON callers get a status; a browser goes to the login page and back, by relative addresses that keep the
                // path the server is reached under (Webserver.Alternative_IP).
                String page = request.path().substring(1);
                // Paths under "/v1/" get 401. For others, /player/Steve gives the page
                // "player/Steve", which splits into two parts, so one "../" is added and the
                // redirect is "../login?from=player%2FSteve". /players gives "login?from=players".
                // The -1 limit keeps a trailing empty part, so "/server/x/" counts as two levels
                // and gets "../../".
                return request.path().startsWith("/v1/") ? Response.error(401, "Log in first")
                        : Response.redirect("../".repeat(page.split("/", -1).length - 1) + "login?from=" + URLEncoder.encode(page, StandardCharsets.UTF_8));
            }
            // A logged-in user who lacks the permission gets 403 rather than being sent to the
            // login page.
            if (!resolver.canAccess(request)) return Response.error(403, "Your group may not see this");
        }
        try {
            // An empty result, such as a missing web file, ends in the same 404 as an unknown
            // route.
            return resolver.resolve(request).orElseGet(() -> Response.error(404, "Nothing at " + request.path()));
        } catch (BadRequestException e) {
            // Only BadRequestException is turned into an answer here; any other exception goes up
            // to the caller.
            return Response.error(400, e.getMessage());
        }
    }
}
