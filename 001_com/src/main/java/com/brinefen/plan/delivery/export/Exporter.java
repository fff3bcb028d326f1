/*
 * Puts each exportable page together. Every method first has ReactExporter write the page's
 * index.html and bundled static files, then has the page's own exporter write the JSON routes that
 * page reads. Each method returns the export folder so callers can tell where the files went.
 * Pages and their data/ files share that one root from ReactExporter.getExportFolder.
 */
package com.brinefen.plan.delivery.export;

import com.brinefen.plan.settings.config.PlanConfig;
import java.io.File;
import java.util.UUID;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Writes pages with their JSON into the export folder: a server's, a player's, the players' and the network's.
 */
@Singleton
public class Exporter {

    private final PlanConfig config;
    private final PlayerJSONExporter playerJSONExporter;
    private final PlayerPageExporter playerPageExporter;
    private final PlayersPageExporter playersPageExporter;
    private final ServerPageExporter serverPageExporter;
    private final NetworkPageExporter networkPageExporter;
    private final ReactExporter reactExporter;

    @Inject
    public Exporter(PlanConfig config, PlayerJSONExporter playerJSONExporter, PlayerPageExporter playerPageExporter, PlayersPageExporter playersPageExporter, ServerPageExporter serverPageExporter, NetworkPageExporter networkPageExporter, ReactExporter reactExporter) {
        this.config = config;
        this.playerJSONExporter = playerJSONExporter;
        this.playerPageExporter = playerPageExporter;
        this.playersPageExporter = playersPageExporter;
        this.serverPageExporter = serverPageExporter;
        this.networkPageExporter = networkPageExporter;
        this.reactExporter = reactExporter;
    }

    public File exportServer(String serverName) {
        // The page path is also the folder of its index.html. A server named Server 1 gets
        // server/Server 1/index.html with the name unencoded, while its JSON routes carry the
        // encoded name.
        reactExporter.exportPage("server/" + serverName);
        serverPageExporter.export(serverName);
        return ReactExporter.getExportFolder(config);
    }

    public File exportPlayer(String playerName) {
        reactExporter.exportPage("player/" + playerName);
        // The separate player JSON file is written only when the route answered 200 and returned a
        // body. An empty result skips it even with Export.Player_JSON on.
        playerPageExporter.export(playerName).ifPresent(json -> {
            if (config.isTrue("Export.Player_JSON")) playerJSONExporter.export(ReactExporter.getExportFolder(config), playerName, json);
        });
        return ReactExporter.getExportFolder(config);
    }

    public File exportPlayers(UUID serverUUID, boolean proxy) {
        // The page is written before its data, so a failing JSON route still leaves the page in
        // place.
        reactExporter.exportPage("players");
        playersPageExporter.export(serverUUID, proxy);
        return ReactExporter.getExportFolder(config);
    }

    public File exportNetwork() {
        reactExporter.exportPage("network");
        networkPageExporter.export();
        return ReactExporter.getExportFolder(config);
    }
}
