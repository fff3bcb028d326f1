/*
 * Keeps registered routes in registration order, each a path test paired with its resolver;
 * getResolver returns the resolver of the first route whose test accepts the path.
 */
package com.brinefen.plan.delivery.web;

import com.brinefen.plan.delivery.web.resolver.Resolver;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import net.prinenix.plugin.server.PluginLogger;

import java.util.List;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

@Singleton
public class ResolverSvc implements ResolverService {

    private final PlanConfig config;
    private final PluginLogger logger;
    private final DBSystem dbSystem;
    /**
     * Copy-on-write, so routes registered while lookups stream over the list never disturb those
     * lookups.
     */
    private final List<Route> routes = new CopyOnWriteArrayList<>();

    @Inject
    public ResolverSvc(PlanConfig config, PluginLogger logger, DBSystem dbSystem) {
        this.config = config;
        this.logger = logger;
        this.dbSystem = dbSystem;
    }

    private record Route(Predicate<String> takes, Resolver resolver) {
    }

    @Override
    public void registerResolver(String pathStart, Resolver resolver) {
        // A plain string prefix, so /myplugin also takes /mypluginx, not only /myplugin/page.
        routes.add(new Route(path -> path.startsWith(pathStart), resolver));
    }

    @Override
    public void registerResolverForMatches(Pattern pattern, Resolver resolver) {
        routes.add(new Route(path -> pattern.matcher(path).matches(), resolver));
    }

    /**
     * The first registered resolver that takes the path.
     */
    public Optional<Resolver> getResolver(String path) {
        // When several routes take a path, the one registered earliest wins.
        return routes.stream().filter(route -> route.takes().test(path)).map(Route::resolver).findFirst();
    }
}
