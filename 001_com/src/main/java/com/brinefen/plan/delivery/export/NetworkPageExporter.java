/*
 * Writes every JSON file the network page needs by passing each fixed route to
 * ReactExporter.exportJSON. That call resolves the route as the all-permission export user and
 * stores the answer under data/. A route that finds no resolver or answers other than 200 is
 * skipped without error, so the others are still written.
 */
package com.brinefen.plan.delivery.export;

import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import java.util.List;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Writes the JSON that the network page reads.
 */
@Singleton
public class NetworkPageExporter {

    private final PlanFiles files;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final RootJSONResolver rootJSONResolver;

    @Inject
    public NetworkPageExporter(PlanFiles files, PlanConfig config, DBSystem dbSystem, RootJSONResolver rootJSONResolver) {
        this.files = files;
        this.config = config;
        this.dbSystem = dbSystem;
        this.rootJSONResolver = rootJSONResolver;
    }

    // The routes the page's script reads for the network, as plan.js lists them.
    static final List<String> ROUTES = List.of("networkMetadata", "network/overview", "network/playerbaseOverview", "network/sessionsOverview",
            "network/servers", "network/pingTable", "network/playersOnline", "network/calendar", "graph?type=serverPie");

    public void export() {
        // Routes run in list order, and each becomes a flattened file name: network/overview is
        // stored as data/network_overview.json and graph?type=serverPie as
        // data/graph_type_serverPie.json.
        ROUTES.forEach(route -> ReactExporter.exportJSON(config, rootJSONResolver, route));
    }
}
