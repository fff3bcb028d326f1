/*
 * Maps each name under /v1/ to the resolver that answers it and hands that resolver out by name.
 * The constructor fills one HashMap once. It uses the injected resolvers directly and wraps six
 * JSON creators in anonymous resolvers built by serverRoute. After that the map is only read.
 * getResolver first tries the whole path, then only its first segment, so "player/abc" reaches the
 * "player" entry, while the "network/" names match whole. A name with neither match gives an empty
 * Optional. The first-segment lookup is evaluated even when the whole name matches.
 */
package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.rendering.json.JSONFactory;
import com.brinefen.plan.delivery.rendering.json.OnlineActivityOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PerformanceJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PlayerBaseOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.PvPPvEJSONCreator;
import com.brinefen.plan.delivery.rendering.json.ServerOverviewJSONCreator;
import com.brinefen.plan.delivery.rendering.json.SessionsOverviewJSONCreator;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.delivery.webserver.http.WebServer;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.LocaleJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.MetadataJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.NetworkMetadataJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.PreferencesJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.ServerIdentityJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.StorePreferencesJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.VersionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.metadata.WhoAmIJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.ExtensionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.plugins.PluginHistoryJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.DataPointJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.FiltersJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.query.QueryJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.DeleteThemeJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.SaveThemeJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.theme.ThemeJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupDeleteJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupPermissionJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebGroupSaveJSONResolver;
import com.brinefen.plan.delivery.webserver.resolver.json.webgroup.WebPermissionJSONResolver;
import com.brinefen.plan.identification.Identifiers;

import com.brinefen.plan.delivery.domain.auth.WebPermission;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Function;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * The JSON routes under /v1/, each under its name.
 */
@Singleton
public class RootJSONResolver {

    /**
     * identifiers, asyncJSONResolverService and jSONFactory are read by the resolvers that
     * serverRoute creates, each time one of them answers a request.
     */
    private final Identifiers identifiers;
    private final AsyncJSONResolverService asyncJSONResolverService;
    private final JSONFactory jSONFactory;
    private final WebServer webServer;
    private final GraphsJSONResolver graphsJSONResolver;
    private final SessionsJSONResolver sessionsJSONResolver;
    private final PlayersJSONResolver playersJSONResolver;
    private final PlayersTableJSONResolver playersTableJSONResolver;
    private final ServerOverviewJSONCreator serverOverviewJSONCreator;
    private final OnlineActivityOverviewJSONCreator onlineActivityOverviewJSONCreator;
    private final SessionsOverviewJSONCreator sessionsOverviewJSONCreator;
    private final PlayerKillsJSONResolver playerKillsJSONResolver;
    private final PvPPvEJSONCreator pvPPvEJSONCreator;
    private final PlayerBaseOverviewJSONCreator playerBaseOverviewJSONCreator;
    private final PerformanceJSONCreator performanceJSONCreator;
    private final ErrorsJSONResolver errorsJSONResolver;
    private final LocaleJSONResolver localeJSONResolver;
    private final PlayerJSONResolver playerJSONResolver;
    private final NetworkJSONResolver networkJSONResolver;
    private final FiltersJSONResolver filtersJSONResolver;
    private final QueryJSONResolver queryJSONResolver;
    private final VersionJSONResolver versionJSONResolver;
    private final MetadataJSONResolver metadataJSONResolver;
    private final NetworkMetadataJSONResolver networkMetadataJSONResolver;
    private final WhoAmIJSONResolver whoAmIJSONResolver;
    private final ServerIdentityJSONResolver serverIdentityJSONResolver;
    private final ExtensionJSONResolver extensionJSONResolver;
    private final RetentionJSONResolver retentionJSONResolver;
    private final PlayerJoinAddressJSONResolver playerJoinAddressJSONResolver;
    private final PluginHistoryJSONResolver pluginHistoryJSONResolver;
    private final AllowlistJSONResolver allowlistJSONResolver;
    private final PlayersOnlineJSONResolver playersOnlineJSONResolver;
    private final DataPointJSONResolver dataPointJSONResolver;
    private final ThemeJSONResolver themeJSONResolver;
    private final SaveThemeJSONResolver saveThemeJSONResolver;
    private final DeleteThemeJSONResolver deleteThemeJSONResolver;
    private final PreferencesJSONResolver preferencesJSONResolver;
    private final StorePreferencesJSONResolver storePreferencesJSONResolver;
    private final WebGroupJSONResolver webGroupJSONResolver;
    private final WebGroupPermissionJSONResolver webGroupPermissionJSONResolver;
    private final WebPermissionJSONResolver webPermissionJSONResolver;
    private final WebGroupSaveJSONResolver webGroupSaveJSONResolver;
    private final WebGroupDeleteJSONResolver webGroupDeleteJSONResolver;
    /**
     * Route table from the name after /v1/ to its resolver. It is filled in the constructor and
     * read by getResolver. HashMap is not synchronized, so entries must not be added once requests
     * can arrive. put replaces an earlier value, so a name registered twice keeps the last
     * resolver.
     */
    private final Map<String, Resolver> routes = new HashMap<>();

    @Inject
    public RootJSONResolver(Identifiers identifiers, AsyncJSONResolverService asyncJSONResolverService, JSONFactory jSONFactory, WebServer webServer, GraphsJSONResolver graphsJSONResolver, SessionsJSONResolver sessionsJSONResolver, PlayersJSONResolver playersJSONResolver, PlayersTableJSONResolver playersTableJSONResolver, ServerOverviewJSONCreator serverOverviewJSONCreator, OnlineActivityOverviewJSONCreator onlineActivityOverviewJSONCreator, SessionsOverviewJSONCreator sessionsOverviewJSONCreator, PlayerKillsJSONResolver playerKillsJSONResolver, PvPPvEJSONCreator pvPPvEJSONCreator, PlayerBaseOverviewJSONCreator playerBaseOverviewJSONCreator, PerformanceJSONCreator performanceJSONCreator, ErrorsJSONResolver errorsJSONResolver, LocaleJSONResolver localeJSONResolver, PlayerJSONResolver playerJSONResolver, NetworkJSONResolver networkJSONResolver, FiltersJSONResolver filtersJSONResolver, QueryJSONResolver queryJSONResolver, VersionJSONResolver versionJSONResolver, MetadataJSONResolver metadataJSONResolver, NetworkMetadataJSONResolver networkMetadataJSONResolver, WhoAmIJSONResolver whoAmIJSONResolver, ServerIdentityJSONResolver serverIdentityJSONResolver, ExtensionJSONResolver extensionJSONResolver, RetentionJSONResolver retentionJSONResolver, PlayerJoinAddressJSONResolver playerJoinAddressJSONResolver, PluginHistoryJSONResolver pluginHistoryJSONResolver, AllowlistJSONResolver allowlistJSONResolver, PlayersOnlineJSONResolver playersOnlineJSONResolver, DataPointJSONResolver dataPointJSONResolver, ThemeJSONResolver themeJSONResolver, SaveThemeJSONResolver saveThemeJSONResolver, DeleteThemeJSONResolver deleteThemeJSONResolver, PreferencesJSONResolver preferencesJSONResolver, StorePreferencesJSONResolver storePreferencesJSONResolver, WebGroupJSONResolver webGroupJSONResolver, WebGroupPermissionJSONResolver webGroupPermissionJSONResolver, WebPermissionJSONResolver webPermissionJSONResolver, WebGroupSaveJSONResolver webGroupSaveJSONResolver, WebGroupDeleteJSONResolver webGroupDeleteJSONResolver) {
        this.identifiers = identifiers;
        this.asyncJSONResolverService = asyncJSONResolverService;
        this.jSONFactory = jSONFactory;
        this.webServer = webServer;
        this.graphsJSONResolver = graphsJSONResolver;
        this.sessionsJSONResolver = sessionsJSONResolver;
        this.playersJSONResolver = playersJSONResolver;
        this.playersTableJSONResolver = playersTableJSONResolver;
        this.serverOverviewJSONCreator = serverOverviewJSONCreator;
        this.onlineActivityOverviewJSONCreator = onlineActivityOverviewJSONCreator;
        this.sessionsOverviewJSONCreator = sessionsOverviewJSONCreator;
        this.playerKillsJSONResolver = playerKillsJSONResolver;
        this.pvPPvEJSONCreator = pvPPvEJSONCreator;
        this.playerBaseOverviewJSONCreator = playerBaseOverviewJSONCreator;
        this.performanceJSONCreator = performanceJSONCreator;
        this.errorsJSONResolver = errorsJSONResolver;
        this.localeJSONResolver = localeJSONResolver;
        this.playerJSONResolver = playerJSONResolver;
        this.networkJSONResolver = networkJSONResolver;
        this.filtersJSONResolver = filtersJSONResolver;
        this.queryJSONResolver = queryJSONResolver;
        this.versionJSONResolver = versionJSONResolver;
        this.metadataJSONResolver = metadataJSONResolver;
        this.networkMetadataJSONResolver = networkMetadataJSONResolver;
        this.whoAmIJSONResolver = whoAmIJSONResolver;
        this.serverIdentityJSONResolver = serverIdentityJSONResolver;
        this.extensionJSONResolver = extensionJSONResolver;
        this.retentionJSONResolver = retentionJSONResolver;
        this.playerJoinAddressJSONResolver = playerJoinAddressJSONResolver;
        this.pluginHistoryJSONResolver = pluginHistoryJSONResolver;
        this.allowlistJSONResolver = allowlistJSONResolver;
        this.playersOnlineJSONResolver = playersOnlineJSONResolver;
        this.dataPointJSONResolver = dataPointJSONResolver;
        this.themeJSONResolver = themeJSONResolver;
        this.saveThemeJSONResolver = saveThemeJSONResolver;
        this.deleteThemeJSONResolver = deleteThemeJSONResolver;
        this.preferencesJSONResolver = preferencesJSONResolver;
        this.storePreferencesJSONResolver = storePreferencesJSONResolver;
        this.webGroupJSONResolver = webGroupJSONResolver;
        this.webGroupPermissionJSONResolver = webGroupPermissionJSONResolver;
        this.webPermissionJSONResolver = webPermissionJSONResolver;
        this.webGroupSaveJSONResolver = webGroupSaveJSONResolver;
        this.webGroupDeleteJSONResolver = webGroupDeleteJSONResolver;
        // These resolvers go in as they are: each decides access and builds its own response, and
        // the map only picks which one runs.
        routes.put("whoami", whoAmIJSONResolver);
        // Registration order has no effect, since HashMap lookups do not depend on insertion
        // order.
        routes.put("webGroups", webGroupJSONResolver);
        routes.put("webGroupPermissions", webGroupPermissionJSONResolver);
        routes.put("webPermissions", webPermissionJSONResolver);
        routes.put("saveGroupPermissions", webGroupSaveJSONResolver);
        routes.put("deleteGroup", webGroupDeleteJSONResolver);
        // Keys are matched case-sensitively, so "Sessions" or "PLAYERS" finds nothing; callers
        // must use these exact spellings.
        routes.put("sessions", sessionsJSONResolver);
        routes.put("kills", playerKillsJSONResolver);
        routes.put("players", playersJSONResolver);
        // playersTable and retention are cached per server by their own classes, with keys built
        // the same way as serverRoute's, e.g. "retention-" followed by the UUID.
        routes.put("playersTable", playersTableJSONResolver);
        routes.put("retention", retentionJSONResolver);
        routes.put("joinAddresses", playerJoinAddressJSONResolver);
        routes.put("playersOnline", playersOnlineJSONResolver);
        routes.put("serverIdentity", serverIdentityJSONResolver);
        routes.put("pluginHistory", pluginHistoryJSONResolver);
        // getResolver goes by this key, not by the resolver's class name.
        routes.put("gameAllowlistBounces", allowlistJSONResolver);
        routes.put("datapoint", dataPointJSONResolver);
        routes.put("metadata", metadataJSONResolver);
        routes.put("version", versionJSONResolver);
        routes.put("locale", localeJSONResolver);
        routes.put("errors", errorsJSONResolver);
        routes.put("preferences", preferencesJSONResolver);
        routes.put("storePreferences", storePreferencesJSONResolver);
        routes.put("theme", themeJSONResolver);
        routes.put("saveTheme", saveThemeJSONResolver);
        routes.put("deleteTheme", deleteThemeJSONResolver);
        routes.put("filters", filtersJSONResolver);
        routes.put("query", queryJSONResolver);
        routes.put("extensionData", extensionJSONResolver);
        // Each of these six routes wraps a creator's createJSONAsMap through serverRoute. The same
        // string serves as both map key and cache-key prefix, so "serverOverview" is cached under
        // "serverOverview-" plus the UUID. The prefix must stay unique among routes, because two
        // routes sharing it would build identical cache keys for the same server.
        routes.put("serverOverview", serverRoute("serverOverview", serverOverviewJSONCreator::createJSONAsMap));
        routes.put("onlineOverview", serverRoute("onlineOverview", onlineActivityOverviewJSONCreator::createJSONAsMap));
        routes.put("sessionsOverview", serverRoute("sessionsOverview", sessionsOverviewJSONCreator::createJSONAsMap));
        routes.put("playerVersus", serverRoute("playerVersus", pvPPvEJSONCreator::createJSONAsMap));
        routes.put("playerbaseOverview", serverRoute("playerbaseOverview", playerBaseOverviewJSONCreator::createJSONAsMap));
        routes.put("performanceOverview", serverRoute("performanceOverview", performanceJSONCreator::createJSONAsMap));
        // Plain entries like these also receive any deeper path that starts with their name,
        // through getResolver's first-segment fallback.
        routes.put("graph", graphsJSONResolver);
        routes.put("player", playerJSONResolver);
        // NetworkJSONResolver supplies its sub-route names, and that one instance answers all of
        // them: a name n becomes the key "network/" + n. No plain "network" key is put here, so an
        // unlisted "network/x" finds nothing.
        networkJSONResolver.names().forEach(name -> routes.put("network/" + name, networkJSONResolver));
        routes.put("networkMetadata", networkMetadataJSONResolver);
    }

    /**
     * A route of one server's figures: ?server= names the server, the page permission of servers guards it, and the JSON is
     * cached until new data comes.
     */
    private Resolver serverRoute(String name, Function<UUID, Object> creator) {
        // Each call builds a fresh anonymous resolver that captures name and creator; the outer
        // fields it reads belong to this singleton.
        return new Resolver() {
            @Override
            public boolean canAccess(Request request) {
                // This is the same gate as the dedicated server routes: a user must be present,
                // since orElseThrow throws without one, and PAGE_SERVER decides.
                return request.user().orElseThrow().hasPermission(WebPermission.PAGE_SERVER);
            }

            @Override
            public Optional<Response> resolve(Request request) {
                // The server is read from the request on every call, so one wrapper serves every
                // server.
                UUID serverUUID = identifiers.getServerUUID(request);
                // The key joins route name and server UUID, e.g. "playerVersus-" followed by the
                // UUID, keeping both routes and servers apart. The latest data time and the
                // supplier go to the service, which invokes creator.apply when it needs the JSON.
                return Optional.of(Response.rawJSON(asyncJSONResolverService.resolve(name + "-" + serverUUID,
                        jSONFactory.latestDataTime(serverUUID), () -> creator.apply(serverUUID))));
            }
        };
    }

    /**
     * @param name the path after /v1/
     */
    public Optional<Resolver> getResolver(String name) {
        // A route such as locale/EN belongs to the resolver of its first part.
        return Optional.ofNullable(routes.getOrDefault(name, routes.get(name.split("/")[0])));
    }
}
