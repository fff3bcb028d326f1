/*
 * Fetches one player's data through the player route and writes it into the export's data folder.
 * It returns the bytes so that Exporter can also save them as a separate file.
 */
package com.brinefen.plan.delivery.export;

import com.brinefen.plan.delivery.webserver.resolver.json.RootJSONResolver;
import com.brinefen.plan.settings.config.PlanConfig;
import com.brinefen.plan.storage.database.DBSystem;
import com.brinefen.plan.storage.file.PlanFiles;

import java.util.Optional;

import plan.javax.inject.Inject;
import plan.javax.inject.Singleton;

/**
 * Writes the JSON that a player's page reads.
 */
@Singleton
public class PlayerPageExporter {

    private final PlanFiles files;
    private final PlanConfig config;
    private final DBSystem dbSystem;
    private final RootJSONResolver rootJSONResolver;

    @Inject
    public PlayerPageExporter(PlanFiles files, PlanConfig config, DBSystem dbSystem, RootJSONResolver rootJSONResolver) {
        this.files = files;
        this.config = config;
        this.dbSystem = dbSystem;
        this.rootJSONResolver = rootJSONResolver;
    }

    public Optional<byte[]> export(String playerName) {
        // The name is encoded the way the page's script encodes it, so the flattened file name
        // matches what the script asks for. For example, Some Name becomes
        // player?player=Some%20Name and is stored as data/player_player_Some_20Name.json. The
        // result is empty when the route does not answer 200.
        return ReactExporter.exportJSON(config, rootJSONResolver, "player?player=" + ReactExporter.encode(playerName));
    }
}
