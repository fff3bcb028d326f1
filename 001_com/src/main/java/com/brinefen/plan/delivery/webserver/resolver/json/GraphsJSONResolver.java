package com.brinefen.plan.delivery.webserver.resolver.json;

import com.brinefen.plan.delivery.rendering.json.graphs.GraphJSONCreator;
import com.brinefen.plan.delivery.webserver.cache.AsyncJSONResolverService;
import com.brinefen.plan.identification.Identifiers;
import com.brinefen.plan.settings.locale.Locale;
import net.prinenix.plugin.server.PluginLogger;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class GraphsJSONResolver {

    private final Identifiers identifiers;
    private final AsyncJSONResolverService asyncJSONResolverService;
    private final GraphJSONCreator graphJSONCreator;
    private final PluginLogger logger;
    private final Locale locale;

    @Inject
    public GraphsJSONResolver(Identifiers identifiers, AsyncJSONResolverService asyncJSONResolverService, GraphJSONCreator graphJSONCreator, PluginLogger logger, Locale locale) {
        this.identifiers = identifiers;
        this.asyncJSONResolverService = asyncJSONResolverService;
        this.graphJSONCreator = graphJSONCreator;
        this.logger = logger;
        this.locale = locale;
    }
}
