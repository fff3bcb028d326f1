package com.brinefen.plan.delivery.webserver.resolver.json.metadata;

import com.brinefen.plan.delivery.web.AssetVersions;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.settings.theme.Theme;
import com.brinefen.plan.storage.file.PlanFiles;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class MetadataJSONResolver {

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
}
