/*
 * Maps each request path to the resolver that answers it. The constructor fills two tables once:
 * exact paths in routes and path beginnings in prefixes. getResolver then tries, in order, the
 * JSON routes under /v1/ or an exact route, the prefixes, the routes other plugins registered
 * through ResolverSvc, and finally the public_html files. Because the last step always supplies a
 * resolver, a caller never receives an empty Optional. Adding a page means one put in the
 * constructor: routes for a fixed path, prefixes for a path followed by an identifier or a file
 * name.
 */
package com.brinefen.plan.delivery.webserver;

import com.brinefen.plan.delivery.web.ResolverSvc;
import com.brinefen.plan.delivery.webserver.configuration.WebserverConfiguration;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.delivery.webserver.resolver.ErrorsPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.ManagePageResolver;
import com.brinefen.plan.delivery.webserver.resolver.PlayerPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.PlayersPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.PublicHtmlResolver;
import com.brinefen.plan.delivery.webserver.resolver.QueryPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.RootPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.ServerPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.StaticResourceResolver;
import com.brinefen.plan.delivery.webserver.resolver.ThemeEditorResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.LoginPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.LoginResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.LogoutResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.RegisterPageResolver;
import com.brinefen.plan.delivery.webserver.resolver.auth.RegisterResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.swagger.SwaggerJsonResolver;
import com.brinefen.plan.delivery.webserver.resolver.swagger.SwaggerPageResolver;
import com.brinefen.plan.utilities.logging.ErrorLogger;

import com.brinefen.plan.delivery.web.resolver.Resolver;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The web server's routes: each path with its resolver, in one place; the JSON routes under /v1/ are RootJSONResolver's.
 */
@Singleton
public class ResponseResolver {

    private final ResolverSvc resolverSvc;
    private final ResponseFactory responseFactory;
    private final WebServer webServer;
    private final WebserverConfiguration webserverConfiguration;
    private final QueryPageResolver queryPageResolver;
    private final PlayersPageResolver playersPageResolver;
    private final PlayerPageResolver playerPageResolver;
    private final ServerPageResolver serverPageResolver;
    private final RootPageResolver rootPageResolver;
    private final RootJSONResolver rootJSONResolver;
    private final StaticResourceResolver staticResourceResolver;
    private final ThemeEditorResolver themeEditorResolver;
    private final PublicHtmlResolver publicHtmlResolver;
    private final LoginPageResolver loginPageResolver;
    private final RegisterPageResolver registerPageResolver;
    private final LoginResolver loginResolver;
    private final LogoutResolver logoutResolver;
    private final RegisterResolver registerResolver;
    private final ErrorsPageResolver errorsPageResolver;
    private final SwaggerJsonResolver swaggerJsonResolver;
    private final SwaggerPageResolver swaggerPageResolver;
    private final ManagePageResolver managePageResolver;
    private final ErrorLogger errorLogger;
    /**
     * Exact paths only, so "/players" matches here but "/players/" does not; filled only in the
     * constructor and only read afterwards.
     */
    private final Map<String, Resolver> routes = new HashMap<>();
    /**
     * Path beginnings that are checked against the start of the path; their trailing slash keeps
     * "/players" from being taken by "/player/".
     */
    private final Map<String, Resolver> prefixes = new HashMap<>();

    /**
     * Besides storing the resolvers, registers every route; a second put of the same key would
     * replace the first, because both tables are plain maps.
     */
    @Inject
    public ResponseResolver(ResolverSvc resolverSvc, ResponseFactory responseFactory, WebServer webServer, WebserverConfiguration webserverConfiguration, QueryPageResolver queryPageResolver, PlayersPageResolver playersPageResolver, PlayerPageResolver playerPageResolver, ServerPageResolver serverPageResolver, RootPageResolver rootPageResolver, RootJSONResolver rootJSONResolver, StaticResourceResolver staticResourceResolver, ThemeEditorResolver themeEditorResolver, PublicHtmlResolver publicHtmlResolver, LoginPageResolver loginPageResolver, RegisterPageResolver registerPageResolver, LoginResolver loginResolver, LogoutResolver logoutResolver, RegisterResolver registerResolver, ErrorsPageResolver errorsPageResolver, SwaggerJsonResolver swaggerJsonResolver, SwaggerPageResolver swaggerPageResolver, ManagePageResolver managePageResolver, ErrorLogger errorLogger) {
        this.resolverSvc = resolverSvc;
        this.responseFactory = responseFactory;
        this.webServer = webServer;
        this.webserverConfiguration = webserverConfiguration;
        this.queryPageResolver = queryPageResolver;
        this.playersPageResolver = playersPageResolver;
        this.playerPageResolver = playerPageResolver;
        this.serverPageResolver = serverPageResolver;
        this.rootPageResolver = rootPageResolver;
        this.rootJSONResolver = rootJSONResolver;
        this.staticResourceResolver = staticResourceResolver;
        this.themeEditorResolver = themeEditorResolver;
        this.publicHtmlResolver = publicHtmlResolver;
        this.loginPageResolver = loginPageResolver;
        this.registerPageResolver = registerPageResolver;
        this.loginResolver = loginResolver;
        this.logoutResolver = logoutResolver;
        this.registerResolver = registerResolver;
        this.errorsPageResolver = errorsPageResolver;
        this.swaggerJsonResolver = swaggerJsonResolver;
        this.swaggerPageResolver = swaggerPageResolver;
        this.managePageResolver = managePageResolver;
        this.errorLogger = errorLogger;
        // The pages under /login and /register only show the forms, while the /auth/ paths receive
        // what those forms send.
        routes.put("/login", loginPageResolver);
        routes.put("/register", registerPageResolver);
        routes.put("/auth/login", loginResolver);
        routes.put("/auth/logout", logoutResolver);
        routes.put("/auth/register", registerResolver);
        // "/" and "/network" share one resolver, so both paths give the same page.
        routes.put("/", rootPageResolver);
        routes.put("/network", rootPageResolver);
        routes.put("/players", playersPageResolver);
        routes.put("/query", queryPageResolver);
        routes.put("/errors", errorsPageResolver);
        routes.put("/manage", managePageResolver);
        routes.put("/theme-editor", themeEditorResolver);
        // "/docs" and its JSON are two separate exact entries, and a deeper path such as
        // "/docs/other" matches neither.
        routes.put("/docs", swaggerPageResolver);
        routes.put("/docs/swagger.json", swaggerJsonResolver);
        // HashMap gives no order among these entries, so findFirst in getResolver relies on no two
        // prefixes matching the same path.
        prefixes.put("/server/", serverPageResolver);
        prefixes.put("/player/", playerPageResolver);
        prefixes.put("/static/", staticResourceResolver);
    }

    /**
     * For "/v1/players", "players" goes to RootJSONResolver; for "/player/abc", routes has no
     * entry and the "/player/" prefix answers; for "/unknown.png", the search ends at the
     * public_html resolver.
     */
    public Optional<Resolver> getResolver(String path) {
        // A /v1/ path is never looked up in routes, and when the JSON resolver has nothing for it,
        // the search still continues through the prefixes and beyond.
        Optional<Resolver> own = path.startsWith("/v1/") ? rootJSONResolver.getResolver(path.substring("/v1/".length())) : Optional.ofNullable(routes.get(path));
        // Other plugins' routes take only what the plugin's own leave; any other path may be a file of public_html.
        return own.or(() -> prefixes.entrySet().stream().filter(prefix -> path.startsWith(prefix.getKey())).map(Map.Entry::getValue).findFirst())
                .or(() -> resolverSvc.getResolver(path))
                .or(() -> Optional.of(publicHtmlResolver));
    }
}
