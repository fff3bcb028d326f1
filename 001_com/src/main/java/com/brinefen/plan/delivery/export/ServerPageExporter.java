/*
 * Writes every JSON file that one server's page reads. It adds that server's encoded name to each
 * fixed route and passes the result to ReactExporter.exportJSON. Routes that fail or answer other
 * than 200 are skipped, and the rest are still written.
 */
package com.brinefen.plan.delivery.export;

import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver;
import com.brinefen.plan.identification.ServerInfo;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.file.PlanFiles;
import java.util.List;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Writes the JSON that a server's page reads.
 */
@Singleton
public class ServerPageExporter {

    private final PlanFiles files;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final RootJSONResolver rootJSONResolver;
    private final ServerInfo serverInfo;

    @Inject
    public ServerPageExporter(PlanFiles files, PlanConfig config, DBSystem dbSystem, RootJSONResolver rootJSONResolver, ServerInfo serverInfo) {
        this.files = files;
        this.config = config;
        this.dbSystem = dbSystem;
        this.rootJSONResolver = rootJSONResolver;
        this.serverInfo = serverInfo;
    }

    // The routes the page's script reads for a server, as plan.js lists them.
    static final List<String> ROUTES = List.of("serverOverview", "onlineOverview", "sessionsOverview", "playerVersus", "playerbaseOverview",
            "performanceOverview", "graph?type=calendar", "graph?type=performance", "graph?type=worldPie", "graph?type=joinAddressPie",
            "graph?type=activity", "graph?type=geolocation", "playersTable", "sessions", "kills", "joinAddresses", "pluginHistory", "gameAllowlistBounces");

    public void export(String serverName) {
        // The name is encoded the way the page's script encodes it, so the flattened file names
        // match the script's requests.
        String server = "server=" + ReactExporter.encode(serverName);
        for (String route : ROUTES) {
            // The server parameter joins an existing query with & and otherwise starts one.
            // graph?type=calendar becomes graph?type=calendar&server=Server%201, stored as
            // data/graph_type_calendar_server_Server_201.json, while kills becomes
            // kills?server=Server%201.
            ReactExporter.exportJSON(config, rootJSONResolver, route + (route.contains("?") ? "&" : "?") + server);
        }
    }
}
