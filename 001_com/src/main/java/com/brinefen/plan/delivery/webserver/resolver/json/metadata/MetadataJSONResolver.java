/*
 * Builds one JSON object on every request, without login, describing the answering server and its
 * formatting settings. Server facts come from ServerInfo, and formats come from the config with
 * built-in fallbacks. The page the front end opens first is chosen by whether this server is a
 * proxy.
 */
package com.brinefen.plan.delivery.webserver.resolver.json.metadata;

import com.brinefen.plan.delivery.web.AssetVersions;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.file.PlanFiles;
import net.prinenix.plugin.server.PluginLogger;
import com.brinefen.plan.delivery.web.resolver.Request;
import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.delivery.web.resolver.Response;

import java.util.Map;
import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * /v1/metadata: what the pages need to know of this server and the settings that format them.
 */
@Singleton
public class MetadataJSONResolver implements Resolver {

    private final String mainCommand;
    private final PlanFiles files;
    private final PlanConfig config;
    private final Theme theme;
    private final ServerInfo serverInfo;
    private final AssetVersions assetVersions;
    private final PluginLogger logger;

    @Inject
    public MetadataJSONResolver(String mainCommand, PlanFiles files, PlanConfig config, Theme theme, ServerInfo serverInfo, AssetVersions assetVersions, PluginLogger logger) {
        this.mainCommand = mainCommand;
        this.files = files;
        this.config = config;
        this.theme = theme;
        this.serverInfo = serverInfo;
        this.assetVersions = assetVersions;
        this.logger = logger;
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
        // A HashMap rather than Map.of, so a null from any getter is stored instead of raising
        // NullPointerException.
        Map<String, Object> json = new java.util.HashMap<>();
        json.put("version", serverInfo.getServer().planVersion());
        json.put("serverName", serverInfo.getServer().name());
        json.put("serverUUID", serverInfo.getServerUUID().toString());
        json.put("isProxy", serverInfo.getServer().proxy());
        json.put("mainCommand", mainCommand);
        // The second argument is the value used when the key is absent. PreferencesJSONResolver
        // repeats these three keys and fallbacks, so change them together or the two routes will
        // disagree.
        json.put("timeZone", config.getString("Formatting.Dates.TimeZone", "UTC"));
        json.put("dateFormat", config.getString("Formatting.Dates.Full", "MMM d yyyy, HH:mm:ss"));
        json.put("decimalFormat", config.getString("Formatting.Decimal_points", "#.##"));
        // A proxy points to "/network". Otherwise the server's name is appended as it is, so a
        // server named Lobby gives "/server/Lobby".
        json.put("defaultPage", serverInfo.getServer().proxy() ? "/network" : "/server/" + serverInfo.getServer().name());
        return Optional.of(Response.json(json));
    }
}
